package com.vpncore.app.domain.service.location;

/**
 * Lists the VPN locations.
 */
public interface LocationService {
}
