/* Compile-time stand-in of an obfuscated library class that the merged class app.handlers.UiEventHandler's library branch names; not called by the app. */
package qb;

public class e_2 {
    public Player videoPlayer;
    public Object listener;
    public boolean K;

    public void b() { }

    public static class Player {
        public Object a;
        public boolean h;
    }
}
