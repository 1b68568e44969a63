package app.logging;

import app.download.FileManagerController;
import entity.Member;
import entity.Response;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

public final class UserApi {

    // device check service url
    private static final String checkUserUrl = "https://desktop-app.example/api/check-user";

    /**
     * Asks the device check whether the member may use the app on this device.
     * The answer's message is "success", "limit-login", "limit-registered" or
     * "error"; its date and time are the server's.
     */
    public static Response checkUser(Member member) throws IOException {
        HttpURLConnection connection = FileManagerController.post(checkUserUrl,
                "login=" + URLEncoder.encode(member.getLogin(), StandardCharsets.UTF_8)
                + "&device=" + URLEncoder.encode(member.getDeviceId(), StandardCharsets.UTF_8));

        int code = connection.getResponseCode();
        String message = connection.getResponseMessage();
        try (InputStream in = code < 400 ? connection.getInputStream() : connection.getErrorStream()) {
            if (in != null) {
                message = new String(in.readAllBytes(), StandardCharsets.UTF_8).trim();
            }
        }
        return new Response(code, message, FileManagerController.parseHttpDate(connection.getHeaderField("Date")));
    }
}
