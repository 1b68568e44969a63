package app.util;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

public final class DeviceId {

    /**
     * A stable id for this machine, made from its system, its user and its
     * host name.
     */
    public static String getDeviceId() {
        String host;
        try {
            host = InetAddress.getLocalHost().getHostName();
        } catch (UnknownHostException e) {
            host = "";
        }
        String machine = System.getProperty("os.name") + "/" + System.getProperty("user.name") + "@" + host;
        return UUID.nameUUIDFromBytes(machine.getBytes(StandardCharsets.UTF_8)).toString();
    }
}
