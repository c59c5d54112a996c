package org.garrofen.web.controllers;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.servlet.ModelAndView;
import org.springframework.web.servlet.mvc.Controller;

/**
 * Login page controller which displays a login form.
 * 
 */
public class LoginController implements Controller {

    /**
     * Returns a ModelAndView containing "login" view.
     * 
     */
    public ModelAndView handleRequest(HttpServletRequest req,
            HttpServletResponse res) throws Exception {

        return new ModelAndView("login");
    }
}
