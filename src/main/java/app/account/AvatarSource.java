/*
 * Holds the file path that the avatar upload request reads.
 */
package app.account;

public final class AvatarSource {
    public final String path;

    public AvatarSource(String str) {
        this.path = str;
    }
}
