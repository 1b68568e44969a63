/*
 * Holds the two authentication service addresses as public, non-final static strings that any code
 * can read or reassign.
 */
package app.resources;

public final class AuthUrls {

    // authentication service urls
    public static String authUrl    = "https://authpro.com/cgi-bin/auth.fcgi";
    public static String authProUrl =
            "https://www.authpro.com/auth/sampleaccount/?action=pp";

}
