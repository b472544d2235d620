package app.core.data.remote.auth.error;

/**
 * A log-out reply that is not 200 fails the stream the same way a login reply does.
 */
public class LogoutErrorFunction extends LoginErrorFunction {
}
