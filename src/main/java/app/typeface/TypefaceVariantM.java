/*
 * Empty final subclass; all its behaviour comes from TypefaceVariantBase.
 */
package app.typeface;

import base.TypefaceVariantBase;

public final class TypefaceVariantM extends TypefaceVariantBase {
}
