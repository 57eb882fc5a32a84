/*
 * Stand-in for the ej.annotation library's NonNullByDefault annotation, which the suite puts on a
 * package.
 */
package ej.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Parameters, return values and fields of the annotated package or type default to non-null.
 */
@Retention(RetentionPolicy.CLASS)
@Target({ ElementType.PACKAGE, ElementType.TYPE })
public @interface NonNullByDefault {
	// marker
}
