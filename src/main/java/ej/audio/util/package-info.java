/**
 * Applies the non-null-by-default annotation to every type in this package.
 */
@NonNullByDefault
package ej.audio.util;

import ej.annotation.NonNullByDefault;
