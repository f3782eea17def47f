/*
 * Annotation that carries a double value and is kept at run time for reflection.
 */
package app.meta;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Sizing {
	double value();
}
