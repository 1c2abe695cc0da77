// Stand-in for the User Messaging Platform consent SDK (not available here): consent is never required and no form exists.
package consent;

/** An error of the consent SDK: a message and a code (3: no form available). */
public final class FormError {
    private final String message;
    private final int errorCode;

    public FormError(String message, int errorCode) {
        this.message = message;
        this.errorCode = errorCode;
    }

    public FormError toFormError() {
        return this;
    }

    public String getMessage() {
        return message;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
