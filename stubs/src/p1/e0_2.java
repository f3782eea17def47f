/* Compile-time stand-in of an obfuscated library class that the merged class app.handlers.UiEventHandler's library branch names; not called by the app. */
package p1;

public class e0_2 {
    public Object b;
    public Object a;
    public Object c;
    public e0_2(up.a_2 components, up.f_2 resolver, Object qualifiers) {
        this.a = components;
        this.b = resolver;
        this.c = qualifiers;
    }
}
