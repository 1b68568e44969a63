/*
 * Holds the app's saved state as one lazily created instance, loaded from a properties file under
 * the app home on the first getInstance. saveState writes the language, full screen, window size
 * and the member. The member is sealed with AES-GCM under a key derived by PBKDF2 from this
 * machine's DeviceId, so the file opens only where the same id is produced. The member stays
 * sealed in memory until getMember decrypts it. A daemon timer moves the member's last use forward
 * each minute and saves. Static methods lock on the class, and member access locks on the
 * instance.
 */
package app.storage;

import app.logging.ErrorReporter;
import app.resources.AppPaths;
import app.util.DeviceId;
import entity.Member;

import java.awt.Dimension;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.StringReader;
import java.io.StringWriter;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.util.Base64;
import java.util.Properties;
import java.util.Timer;
import java.util.TimerTask;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

import type.LanguageType;

/**
 * The app's saved state: the signed-in member, kept encrypted for this device,
 * the language, full screen and the window size
 */
public final class SettingsStore {

    /**
     * Whether this file exists is what hasSavedState reports.
     */
    private static final File stateFile = new File(AppPaths.appHomeDir, "settings.properties");

    /**
     * deleteState resets this to null, so the next getInstance starts again from defaults.
     */
    private static SettingsStore instance;
    /**
     * Null while no timer runs; startTimer and stopTimer keep it to at most one timer.
     */
    private static Timer timer;

    private Member member;
    /**
     * The member as stored. When the member has not been decrypted since load, saveState writes
     * this back unchanged, so the member is not lost.
     */
    private String encryptedMember;
    private LanguageType language = LanguageType.US;
    private boolean fullScreen;
    private Dimension windowSize;

    public static synchronized SettingsStore getInstance() {
        if (instance == null) {
            instance = new SettingsStore();
            // Without a file, the defaults stay: US, not full screen, no window size and no
            // member.
            if (hasSavedState()) {
                instance.load();
            }
        }
        return instance;
    }

    public static boolean hasSavedState() {
        return stateFile.exists();
    }

    public static synchronized void saveState() throws GeneralSecurityException, IOException {
        SettingsStore state = getInstance();
        Properties properties = new Properties();

        properties.setProperty("language", state.language.name());
        properties.setProperty("fullScreen", String.valueOf(state.fullScreen));
        if (state.windowSize != null) {
            properties.setProperty("windowWidth", String.valueOf(state.windowSize.width));
            properties.setProperty("windowHeight", String.valueOf(state.windowSize.height));
        }
        // Each save seals the member again with a fresh nonce, so the stored text changes even
        // when the member does not.
        if (state.member != null) {
            state.encryptedMember = encrypt(state.member);
        }
        if (state.encryptedMember != null) {
            properties.setProperty("member", state.encryptedMember);
        }

        // Creates the app home if it is missing, since opening the file would fail without it.
        AppPaths.appHomeDir.mkdirs();
        try (OutputStream out = new FileOutputStream(stateFile)) {
            properties.store(out, "Bright Lessons");
        }
    }

    public static synchronized void deleteState() {
        stopTimer();
        stateFile.delete();
        instance = null;
    }

    /**
     * Forgets the member and saves the rest of the state.
     */
    public static synchronized void logout() {
        stopTimer();
        // Both fields must be cleared, or saveState would write the sealed member back.
        getInstance().member = null;
        getInstance().encryptedMember = null;
        try {
            saveState();
        } catch (GeneralSecurityException | IOException e) {
            ErrorReporter.reportError(e);
        }
    }

    /**
     * Keeps the member's last use current in the saved state while the app
     * runs, a minute at a time from the last use recorded.
     */
    public static synchronized void startTimer() {
        if (timer != null) {
            return;
        }
        // A daemon thread, so the timer does not keep the JVM running at exit.
        timer = new Timer("Last use", true);
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // Locks on the class like the static methods, so a tick never runs at the same
                // time as saveState, logout or deleteState.
                synchronized (SettingsStore.class) {
                    // Reads the field directly, so a tick after deleteState does not create or
                    // load a new instance.
                    Member current = instance == null ? null : instance.member;
                    if (current == null || current.getLastAppUse() == null) {
                        return;
                    }
                    // Counts ticks from the stored value instead of reading the clock. For
                    // example, 10:00 becomes 10:05 after five ticks.
                    current.setLastAppUse(current.getLastAppUse().plusMinutes(1));
                    try {
                        saveState();
                    } catch (GeneralSecurityException | IOException e) {
                        ErrorReporter.reportError(e);
                    }
                }
            }
        }, 60000, 60000);
    }

    private static void stopTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    private void load() {
        Properties properties = new Properties();
        // If reading fails, the properties stay empty and the defaults below apply.
        try (InputStream in = new FileInputStream(stateFile)) {
            properties.load(in);
        } catch (IOException e) {
            ErrorReporter.reportError(e);
        }
        // A missing key falls back to US; a name outside LanguageType makes valueOf throw.
        language = LanguageType.valueOf(properties.getProperty("language", LanguageType.US.name()));
        // Gives false for a missing value or any text other than "true", ignoring case.
        fullScreen = Boolean.parseBoolean(properties.getProperty("fullScreen"));
        // Only the width is tested; saveState always writes the height along with it.
        if (properties.getProperty("windowWidth") != null) {
            windowSize = new Dimension(Integer.parseInt(properties.getProperty("windowWidth")),
                    Integer.parseInt(properties.getProperty("windowHeight")));
        }
        encryptedMember = properties.getProperty("member");
    }

    // The member's details, sealed with a key that only this device makes
    private static String encrypt(Member member) throws GeneralSecurityException, IOException {
        // lastAppUse is written in LocalDateTime's ISO text, which decrypt parses back.
        Properties properties = new Properties();
        properties.setProperty("login", member.getLogin());
        properties.setProperty("expiryDate", member.getExpiryDate());
        if (member.getLastAppUse() != null) {
            properties.setProperty("lastAppUse", member.getLastAppUse().toString());
        }
        if (member.getDeviceId() != null) {
            properties.setProperty("deviceId", member.getDeviceId());
        }
        StringWriter writer = new StringWriter();
        properties.store(writer, null);

        // A random 12-byte nonce, new for every sealing, because GCM must not reuse a nonce under
        // one key.
        byte[] iv = new byte[12];
        new SecureRandom().nextBytes(iv);
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(Cipher.ENCRYPT_MODE, deviceKey(), new GCMParameterSpec(128, iv));
        byte[] sealed = cipher.doFinal(writer.toString().getBytes(StandardCharsets.UTF_8));

        // Stored layout: the 12-byte nonce, then the ciphertext with its 16-byte tag, all in
        // Base64.
        return Base64.getEncoder().encodeToString(ByteBuffer.allocate(iv.length + sealed.length).put(iv).put(sealed).array());
    }

    private static Member decrypt(String encrypted) throws GeneralSecurityException, IOException {
        byte[] data;
        try {
            // Text that is not valid Base64 becomes empty, so it fails the size check below.
            data = Base64.getDecoder().decode(encrypted);
        } catch (IllegalArgumentException e) {
            data = new byte[0];
        }
        // 28 bytes is the shortest sealed value: the nonce plus the tag around empty text.
        if (data.length < 12 + 16) {
            throw new IOException("The saved member is damaged");
        }
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(Cipher.DECRYPT_MODE, deviceKey(), new GCMParameterSpec(128, data, 0, 12));
        // doFinal throws when the tag does not match, for example on another machine where the
        // derived key differs.
        String text = new String(cipher.doFinal(data, 12, data.length - 12), StandardCharsets.UTF_8);

        Properties properties = new Properties();
        properties.load(new StringReader(text));
        Member member = new Member(properties.getProperty("login"), properties.getProperty("expiryDate"));
        if (properties.getProperty("lastAppUse") != null) {
            member.setLastAppUse(LocalDateTime.parse(properties.getProperty("lastAppUse")));
        }
        member.setDeviceId(properties.getProperty("deviceId"));
        return member;
    }

    private static SecretKeySpec deviceKey() throws GeneralSecurityException {
        // The machine id acts as the password, with a fixed salt and 10000 iterations of
        // PBKDF2-HMAC-SHA256, giving a 128-bit AES key. Runs on the same machine get the same key.
        PBEKeySpec spec = new PBEKeySpec(DeviceId.getDeviceId().toCharArray(),
                "Bright Lessons".getBytes(StandardCharsets.UTF_8), 10000, 128);
        byte[] key = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256").generateSecret(spec).getEncoded();
        return new SecretKeySpec(key, "AES");
    }

    /**
     * The signed-in member, read back from the saved state on the first call.
     */
    public final synchronized Member getMember() throws GeneralSecurityException, IOException {
        // Decrypted once only; later calls return the cached member, which the timer advances.
        if (member == null && encryptedMember != null) {
            member = decrypt(encryptedMember);
        }
        return member;
    }

    public final synchronized void setMember(Member member) {
        this.member = member;
    }

    public final LanguageType getLanguage() {
        return language;
    }

    public final void setLanguage(LanguageType language) {
        this.language = language;
    }

    public final boolean isFullScreen() {
        return fullScreen;
    }

    public final void setFullScreen(boolean fullScreen) {
        this.fullScreen = fullScreen;
    }

    public final Dimension getWindowSize() {
        return windowSize;
    }

    public final void setWindowSize(Dimension windowSize) {
        this.windowSize = windowSize;
    }
}
