package entity;

import java.time.LocalDateTime;

/**
 * A signed-in member: login name, membership expiry date (dd/MM/yyyy), the
 * last time the app was used and the id of this device
 */
public final class Member {

    private String login;
    private String expiryDate;
    private LocalDateTime lastAppUse;
    private String deviceId;

    public Member(String login, String expiryDate) {
        this.login = login;
        this.expiryDate = expiryDate;
    }

    public final String getLogin() {
        return login;
    }

    public final String getExpiryDate() {
        return expiryDate;
    }

    public final LocalDateTime getLastAppUse() {
        return lastAppUse;
    }

    public final void setLastAppUse(LocalDateTime lastAppUse) {
        this.lastAppUse = lastAppUse;
    }

    public final String getDeviceId() {
        return deviceId;
    }

    public final void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }
}
