package app.vpn.errors;

import app.core.data.remote.auth.error.LoginErrorFunction;

/**
 * A protocol list reply that is not 200 fails the stream the same way a login reply does.
 */
public class ProtocolErrorFunction extends LoginErrorFunction {
}
