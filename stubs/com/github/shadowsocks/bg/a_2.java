/*
 * Stand-in for shadowsocks-android's service state enum (BaseService.State), under the obfuscated name the
 * app uses. The app reads states by ordinal: 2 connected, 4 stopped, 5 connecting, 6 stopping, 0 idle
 * (NetModel.onStateChanged, ResultObserver kind 2), so the constants sit at those ordinals. This stand-in
 * never enters Launching or Paused.
 */
package com.github.shadowsocks.bg;

public enum a_2 {
    Idle,
    Launching,
    Connected,
    Paused,
    Stopped,
    Connecting,
    Stopping
}
