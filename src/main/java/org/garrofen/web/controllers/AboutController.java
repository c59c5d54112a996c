/*
 * Serves the "about" view and passes all JVM system properties to it under the model key "jvm", so
 * the page can list them.
 */
package org.garrofen.web.controllers;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.servlet.ModelAndView;
import org.springframework.web.servlet.mvc.Controller;

public class AboutController implements Controller {

    public ModelAndView handleRequest(HttpServletRequest req,
                                      HttpServletResponse res) throws Exception {

        return new ModelAndView("about", "jvm", System.getProperties());

    }
}
