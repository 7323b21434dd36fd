// Stand-in for libGDX's Gdx under com.badlogic.gdx: app and files, which the backend fills from c.b.c.a_2.
package com.badlogic.gdx;

public class Gdx {
    public static Application app;
    public static c.c.a.d_2 files;
}
