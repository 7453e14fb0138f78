/*
 * Stand-in for shadowsocks-android's VpnService: the VPN-mode service (mode "vpn", the default); see BaseService.
 */
package com.github.shadowsocks.bg;

public class VpnService extends BaseService {
}
