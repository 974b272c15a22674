/*
 * Four font identifiers, bold, light, medium and regular, on consecutive int values.
 */
package app.resources2;

public abstract class FontIds {
	public static final int roboto_bold = 2131296256;
	public static final int roboto_light = 2131296257;
	public static final int roboto_medium = 2131296258;
	public static final int roboto_regular = 2131296259;
}
