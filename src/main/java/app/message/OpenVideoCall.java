/*
 * A screen event that carries the six strings needed to open a video call: url, token, room, user
 * name, avatar and email. It is compared, hashed and printed as a value over those fields, in
 * constructor order.
 */
package app.message;

import strings.ResultSink;

import events.ScreenEvent;

import checks.ArgumentValidator;

public final class OpenVideoCall extends ScreenEvent {
    public final String email;
    public final String roomName;
    public final String token;
    public final String url;
    public final String userAvatar;
    public final String userName;

    /**
     * No argument is checked, so any of the six strings may be null; equals, hashCode and toString
     * all allow for that.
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
        // The fields are compared one at a time in constructor order, and the method returns false
        // at the first one that differs.
        if (!ArgumentValidator.areEqual(this.url, openVideoCall.url)) {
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
        // This is a 31-multiplier chain in which a null field adds 0 and email is added last
        // without a multiplier. For example, with only email set to "a" (hash 97), every earlier
        // step stays 0 and the result is 97. With only url set to "a", the result is 97 × 31⁵.
        String url = this.url;
        int hash = (url == null ? 0 : url.hashCode()) * 31;
        String token = this.token;
        int hash2 = (hash + (token == null ? 0 : token.hashCode())) * 31;
        String roomName = this.roomName;
        int hash3 = (hash2 + (roomName == null ? 0 : roomName.hashCode())) * 31;
        String userName = this.userName;
        int hash4 = (hash3 + (userName == null ? 0 : userName.hashCode())) * 31;
        String userAvatar = this.userAvatar;
        int hash5 = (hash4 + (userAvatar == null ? 0 : userAvatar.hashCode())) * 31;
        String email = this.email;
        return hash5 + (email != null ? email.hashCode() : 0);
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
        // The builder, the email and the closing parenthesis are handed to
        // ResultSink.appendAndBuild to produce the final text.
        return ResultSink.appendAndBuild(sb, this.email, ")");
    }
}
