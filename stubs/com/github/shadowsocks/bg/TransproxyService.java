/*
 * Stand-in for shadowsocks-android's TransproxyService: the transparent-proxy service (mode "transproxy"); see BaseService.
 */
package com.github.shadowsocks.bg;

public class TransproxyService extends BaseService {
}
