package app.auth;

import app.download.FileManagerController;
import entity.Member;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

public final class LoginRequests {

    /**
     * Asks the sign-in service at the url about the login.
     *
     * @return null when the service refuses the login, the expiry date
     * (dd/MM/yyyy) of an expired membership, or "login;expiry date" for an
     * active one
     */
    public static String request(String login, String password, String url) throws IOException {
        HttpURLConnection connection = FileManagerController.post(url,
                "login=" + URLEncoder.encode(login, StandardCharsets.UTF_8)
                + "&password=" + URLEncoder.encode(password, StandardCharsets.UTF_8));

        int code = connection.getResponseCode();
        if (code == HttpURLConnection.HTTP_UNAUTHORIZED || code == HttpURLConnection.HTTP_FORBIDDEN) {
            return null;
        } else if (code >= 400) {
            throw new IOException("Error " + code + ": " + connection.getResponseMessage());
        }

        String reply = new String(connection.getInputStream().readAllBytes(), StandardCharsets.UTF_8).trim();
        return reply.isEmpty() ? null : reply;
    }

    /**
     * Builds the member from the reply for an active membership.
     */
    public static Member toMember(String url, String result) throws IOException {
        String[] parts = result.split(";");
        if (parts.length < 2) {
            throw new IOException("Unexpected reply from " + url + ": " + result);
        }
        return new Member(parts[0].trim(), parts[1].trim());
    }
}
