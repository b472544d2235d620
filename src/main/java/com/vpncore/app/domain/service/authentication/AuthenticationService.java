package com.vpncore.app.domain.service.authentication;

/**
 * Logs the user in and out.
 */
public interface AuthenticationService {
}
