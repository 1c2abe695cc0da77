// Stand-in for the User Messaging Platform consent SDK (not available here): consent is never required and no form exists.
package consent;

/** A consent form; the stand-in never has one. */
public final class ConsentForm {
}
