/*
 * Stand-in for shadowsocks-android's server profile (com.github.shadowsocks.database.Profile): the members
 * the app sets from the chosen server and reads back.
 */
package com.github.shadowsocks.database;

public class Profile {
    public long id;
    public String name = "";
    public String host = "";
    public int remotePort = 8388;
    public String password = "";
    public String method = "aes-256-cfb";
    public long userOrder;
    public long tx;
    public long rx;
}
