/*
 * Effect holding what a video call needs: server url, token, room name and the user's name, avatar
 * and email. ReservationViewModel.openVideoCall builds it from the loaded reservation's Jitsi
 * fields and stored session values, then dispatches it inside an EffectWrapper. equals, hashCode
 * and toString each walk the six fields in constructor order.
 */
package reservation.detail;

import strings.ResultSink;
import checks.ArgumentValidator;

public final class OpenVideoCall extends com.bumptech.glide.c_2 {
    public final String email;
    public final String roomName;
    public final String token;
    public final String url;
    public final String userAvatar;
    public final String userName;

    /**
     * Any argument may be null; openVideoCall passes null for the url, token and room name when no
     * reservation is loaded.
     */
    public OpenVideoCall(String url, String token, String roomName, String userName, String userAvatar, String email) {
        this.url = url;
        this.token = token;
        this.roomName = roomName;
        this.userName = userName;
        this.userAvatar = userAvatar;
        this.email = email;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OpenVideoCall)) {
            return false;
        }
        OpenVideoCall openVideoCall = (OpenVideoCall) obj;
        String otherUrl = openVideoCall.url;
        // Fields are compared in constructor order, and the first mismatch returns false.
        if (!ArgumentValidator.areEqual(this.url, otherUrl)) {
            return false;
        }
        if (!ArgumentValidator.areEqual(this.token, openVideoCall.token)) {
            return false;
        }
        if (!ArgumentValidator.areEqual(this.roomName, openVideoCall.roomName)) {
            return false;
        }
        if (!ArgumentValidator.areEqual(this.userName, openVideoCall.userName)) {
            return false;
        }
        if (!ArgumentValidator.areEqual(this.userAvatar, openVideoCall.userAvatar)) {
            return false;
        }
        if (!ArgumentValidator.areEqual(this.email, openVideoCall.email)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String url = this.url;
        int emailHash = 0;
        // Each string hash, 0 when null, is added and the total multiplied by 31 before the next
        // field; email is added last with no multiply. Example: all fields null except email = "a"
        // gives 97.
        int afterUrl = (url == null ? 0 : url.hashCode()) * 31;
        String token = this.token;
        int afterToken = (afterUrl + (token == null ? 0 : token.hashCode())) * 31;
        String roomName = this.roomName;
        int afterRoomName = (afterToken + (roomName == null ? 0 : roomName.hashCode())) * 31;
        String userName = this.userName;
        int afterUserName = (afterRoomName + (userName == null ? 0 : userName.hashCode())) * 31;
        String userAvatar = this.userAvatar;
        int afterUserAvatar = (afterUserName + (userAvatar == null ? 0 : userAvatar.hashCode())) * 31;
        String email = this.email;
        if (email != null) {
            emailHash = email.hashCode();
        }
        return afterUserAvatar + emailHash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("OpenVideoCall(url=");
        sb.append(this.url);
        sb.append(", token=");
        sb.append(this.token);
        sb.append(", roomName=");
        sb.append(this.roomName);
        sb.append(", userName=");
        sb.append(this.userName);
        sb.append(", userAvatar=");
        sb.append(this.userAvatar);
        sb.append(", email=");
        // ResultSink.finish receives the builder, the email and the closing parenthesis and
        // produces the returned text.
        return ResultSink.finish(sb, this.email, ")");
    }
}
