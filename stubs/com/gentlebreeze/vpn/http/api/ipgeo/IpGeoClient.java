/*
 * Stand-in for the VPN API library's IP geolocation client, which no registry serves: the
 * user-limits graph only constructs it.
 */
package com.gentlebreeze.vpn.http.api.ipgeo;

public class IpGeoClient {
}
