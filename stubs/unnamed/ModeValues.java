// Stands in for Compose ui ContentType.PhoneNumber (4), EmailAddress (6) and Password (7).
package unnamed;

public final class ModeValues {
    public static final Object MODE_4 = "phoneNumber";
    public static final Object MODE_6 = "emailAddress";
    public static final Object MODE_7 = "password";
}
