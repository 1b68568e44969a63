package launcher;

import app.auth.LoginRequests;
import app.download.FileManagerController;
import app.resources.AuthUrls;
import app.storage.SettingsStore;
import entity.Member;
import gui.filemanager.MainFrame;
import gui.login.LoginFrame;

import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.event.MouseEvent;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.LocalDateTime;
import java.time.ZoneOffset;

import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;
import javax.swing.border.CompoundBorder;
import javax.swing.border.LineBorder;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import support.Gui;
import support.StandIn;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static support.Gui.click;
import static support.Gui.closeMessage;
import static support.Gui.get;
import static support.Gui.onEdt;
import static support.Gui.waitFor;

class SignInTest {

    @BeforeEach
    void freshMachine() {
        Gui.reset();
        StandIn.start(StandIn.sample);
    }

    // The state a member left behind, read back as by a new run of the program
    private static void savedState(Member member) throws Exception {
        member.setDeviceId("device");
        SettingsStore.getInstance().setMember(member);
        SettingsStore.saveState();
        // newRun makes the settings be read back from disk, as on a new start.
        Gui.newRun();
    }

    @Test
    void withoutSavedStateTheLoginWindowOpens() throws Exception {
        Launcher.main(new String[0]);

        LoginFrame frame = Gui.window(LoginFrame.class);
        assertTrue(onEdt(() -> ((JPanel) get(frame, "loginFormPanel")).isShowing()));

        // a thread that dies of an error leaves it in the log
        Thread failing = new Thread(() -> {
            throw new StackOverflowError("too deep");
        });
        failing.start();
        // join returns only after the uncaught-exception handler has run in that thread, so the
        // log can be read straight away.
        failing.join();
        assertTrue(Files.readString(Gui.home.resolve("error.log")).contains("StackOverflowError: too deep"));
    }

    @Test
    void refusedLoginMarksBothFieldsAndOffersTheReset() {
        LoginFrame frame = onEdt(Launcher::showStartWindow);
        JTextField name = get(frame, "loginNameField");
        JPasswordField password = get(frame, "passwordField");
        JDialog error = get(frame, "errorDialog");
        Gui.doOnEdt(() -> {
            name.setText("teacher");
            password.setText("secret");
            password.postActionEvent();
        });

        waitFor("the login error", error::isShowing);
        // The name field's border is compound; only its outer line turns red, while the password
        // panel's own border turns red.
        LineBorder nameBorder = (LineBorder) ((CompoundBorder) name.getBorder()).getOutsideBorder();
        assertEquals(Color.RED, nameBorder.getLineColor());
        assertEquals(Color.RED, ((LineBorder) ((JPanel) get(frame, "passwordPanel")).getBorder()).getLineColor());

        click(get(frame, "recoverLinkLabel"));
        assertTrue(closeMessage().contains("http://authpro.com/cgi-bin/auth.cgi?user=exampleuser&action=lost"));
        click(get(frame, "errorCloseLabel"));
        waitFor("the login error to close", () -> !error.isShowing());

        // Offline, submitting gives the no-connection message instead of the login error dialog.
        StandIn.stop();
        Gui.doOnEdt(name::postActionEvent);
        assertEquals("Error: No internet connection.", closeMessage());
    }

    @Test
    void loginRequestsReadExpiredAndActiveReplies() throws Exception {
        // Port 0 takes any free port; the property below points the login requests at it.
        HttpServer signIn = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        signIn.createContext("/cgi-bin/auth.fcgi", exchange -> {
            String form = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            // A form for login "old" gets a reply with only a date; any other gets "login;date".
            byte[] reply = (form.startsWith("login=old&") ? "20/05/2021" : "teacher;31/12/2099").getBytes();
            exchange.sendResponseHeaders(200, reply.length);
            exchange.getResponseBody().write(reply);
            exchange.close();
        });
        signIn.start();
        System.setProperty("brightlessons.server", "http://localhost:" + signIn.getAddress().getPort());
        try {
            assertEquals("20/05/2021", LoginRequests.request("old", "pw", AuthUrls.authUrl));
            Member member = LoginRequests.toMember(AuthUrls.authProUrl,
                    LoginRequests.request("teacher", "pw", AuthUrls.authUrl));
            assertEquals("teacher", member.getLogin());
            assertEquals("31/12/2099", member.getExpiryDate());
        } finally {
            // Stopping in finally frees the port even when an assertion fails.
            signIn.stop(0);
        }

        LoginFrame frame = onEdt(Launcher::showStartWindow);
        Gui.doOnEdt(() -> frame.showExpiredCard(new Member("old", "20/05/2021")));
        assertTrue(onEdt(() -> ((JPanel) get(frame, "expiredPanel")).isShowing()));
        assertEquals("old", ((JLabel) get(frame, "expiredLoginNameLabel")).getText());
        assertEquals("20/05/2021", ((JLabel) get(frame, "expiryDateLabel")).getText());
    }

    @Test
    void clockBehindTheLastUseAsksForTheLoginAgain() throws Exception {
        savedState(Gui.member("31/12/2099", -1));

        Launcher.main(new String[0]);

        assertEquals("Your Date/Time is incorrect. Login required to proceeed", closeMessage());
        Gui.window(LoginFrame.class);
        // The member is removed after the message, so the settings are read again on each poll; a
        // read that fails while the file is rewritten counts as not yet.
        waitFor("the member to be forgotten", () -> {
            Gui.newRun();
            try {
                return SettingsStore.getInstance().getMember() == null;
            } catch (Exception e) {
                return false;
            }
        });
    }

    @Test
    void expiredMembershipShowsTheExpiredCard() throws Exception {
        savedState(Gui.member("01/01/2020", 1));

        Launcher.main(new String[0]);

        LoginFrame frame = Gui.window(LoginFrame.class);
        waitFor("the expired card", () -> ((JPanel) get(frame, "expiredPanel")).isShowing());
        assertEquals("teacher", ((JLabel) get(frame, "expiredLoginNameLabel")).getText());
        assertEquals("01/01/2020", ((JLabel) get(frame, "expiryDateLabel")).getText());
    }

    @Test
    void savedMemberOpensTheFileManagerOnlineAndSavesTheLastUse() throws Exception {
        savedState(Gui.member("31/12/2099", 3));
        String stateFile = Files.readString(Gui.home.resolve("settings.properties"));
        // The saved settings file must not hold the login name as plain text.
        assertFalse(stateFile.contains("teacher"), "the member is saved encrypted");

        Launcher.main(new String[0]);

        Gui.window(MainFrame.class);
        // The online state is set after the window appears, so it is waited for.
        waitFor("the online state", FileManagerController::isOnline);
        Gui.newRun();
        LocalDateTime lastUse = SettingsStore.getInstance().getMember().getLastAppUse();
        // The last use is compared in UTC and must be less than five minutes old.
        assertTrue(lastUse.isAfter(LocalDateTime.now(ZoneOffset.UTC).minusMinutes(5)));
    }

    @Test
    void savedMemberOpensTheFileManagerOfflineWithoutTheStore() throws Exception {
        savedState(Gui.member("31/12/2099", 3));
        StandIn.stop();

        Launcher.main(new String[0]);

        MainFrame frame = Gui.window(MainFrame.class);
        assertEquals("Offline |", onEdt(() -> ((JLabel) get(frame, "loggedInLabel")).getText()));
        assertFalse(FileManagerController.isOnline());
    }

    @Test
    void damagedSavedStateIsReportedAndRemoved() throws Exception {
        Files.createDirectories(Gui.home);
        // The member value here cannot be loaded as a saved member; the program must report it and
        // delete the saved state.
        Files.writeString(Gui.home.resolve("settings.properties"), "language=US\nmember=bm90IGEgbWVtYmVy\n");

        Launcher.main(new String[0]);

        assertTrue(closeMessage().startsWith("Error loading saved user"));
        waitFor("the saved state to go", () -> !SettingsStore.hasSavedState());
    }

    @Test
    void loginWindowLinks() throws IOException {
        LoginFrame frame = onEdt(Launcher::showStartWindow);

        click(get(frame, "forgotPasswordLabel"));
        assertTrue(closeMessage().contains("action=lost"));

        Gui.doOnEdt(() -> frame.showExpiredCard(new Member("teacher", "01/01/2020")));
        JLabel renew = get(frame, "renewLabel");
        Gui.mouse(renew, MouseEvent.MOUSE_PRESSED, 1, MouseEvent.BUTTON1, 5, 5);
        Gui.mouse(renew, MouseEvent.MOUSE_RELEASED, 1, MouseEvent.BUTTON1, 5, 5);
        assertTrue(closeMessage().contains("https://www.brightlearners.example/renew_membership.htm"));

        click(get(frame, "goBackLabel"));
        assertTrue(onEdt(() -> ((JPanel) get(frame, "loginFormPanel")).isShowing()));

        Files.createDirectories(Gui.home.resolve("app-files/Songs"));
        Files.writeString(Gui.home.resolve("app-files/Songs/Hello song.pdf"), "song");
        // Clear data removes the whole home folder, downloaded files included.
        click(get(frame, "clearDataLabel"));
        assertFalse(Files.exists(Gui.home));
    }

    @Test
    void logOutForgetsTheMemberAndTheNextStartAsksForLogin() throws Exception {
        savedState(Gui.member("31/12/2099", 1));
        Launcher.main(new String[0]);
        MainFrame frame = Gui.window(MainFrame.class);

        click(get(frame, "logOutLabel"));

        Gui.window(LoginFrame.class);
        // Logging out disposes the file manager and opens the login window.
        assertFalse(frame.isDisplayable());
        Gui.newRun();
        assertNull(SettingsStore.getInstance().getMember());

        LoginFrame login = Gui.window(LoginFrame.class);
        Gui.doOnEdt(login::dispose);
        Gui.newRun();
        // With the member forgotten, the next start opens the login window again.
        Launcher.main(new String[0]);
        Gui.window(LoginFrame.class);
    }
}
