/*
 * Stand-in for shadowsocks-android's ProxyService: the proxy-mode service (mode "proxy"); see BaseService.
 */
package com.github.shadowsocks.bg;

public class ProxyService extends BaseService {
}
