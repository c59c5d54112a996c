/*
 * Builds a code from the first three letters of a name, upper-cased, followed by seven random
 * digits drawn from a SecureRandom.
 */
package org.garrofen.utils;

import java.security.SecureRandom;
import java.util.Random;

public class CodeGenerator {

    public static String genereCode(String name) {

    	String strCI = "";	
    	
    		// Names shorter than three characters are padded with A, so "Ab" becomes "ABA" before
    		// the digits are added.
    		if (name.length() < 3) {
    		strCI= name.toUpperCase();
    		for (int i = 0; i < 3-name.length(); i++) {
    			strCI +="A";
    		}
    		} else {
    		strCI =  name.substring(0, 3).toUpperCase();
    	}

    	int nbAleatoire = 7;
    	Random r = new SecureRandom();
    	String codeAleatoire = "";
    	for( int i = 0; i<nbAleatoire;i++) {
    		codeAleatoire +=  r.nextInt(9);
    	}
    	return strCI + codeAleatoire;
    }

}
