/*
 * Stand-in for GSYVideoPlayer's PlayerFactory (no registry here serves the library).
 * setPlayManager(cls) chooses the player manager class that each player view then makes through
 * getPlayManager().
 */
package com.shuyu.gsyvideoplayer.player;

public class PlayerFactory {

    private static Class<? extends SystemPlayerManager> managerClass = SystemPlayerManager.class;

    public static void setPlayManager(Class<? extends SystemPlayerManager> cls) {
        managerClass = cls;
    }

    public static SystemPlayerManager getPlayManager() {
        try {
            return managerClass.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot make player manager " + managerClass, e);
        }
    }
}
