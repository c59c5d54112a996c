/*
 * Answers every request with the logical view named "export", adding no model data and reading
 * nothing from the request or response.
 */
package org.garrofen.web.controllers.administration;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.servlet.ModelAndView;
import org.springframework.web.servlet.mvc.Controller;

public class ExportController implements Controller {

    @Override
    public ModelAndView handleRequest(HttpServletRequest req, HttpServletResponse res)
            throws Exception {
        return new ModelAndView("export");
    }
}
