/*
 * Stand-in for GSYVideoPlayer's PlayerFactory, named k6.e_2 in the shrunk build the app was
 * written against (no registry here serves the library). b(cls) chooses the player manager class
 * that each player view then makes through a().
 */
package k6;

public class e_2 {

    private static Class<? extends f_2> managerClass = f_2.class;

    public static void b(Class<? extends f_2> cls) {
        managerClass = cls;
    }

    public static f_2 a() {
        try {
            return managerClass.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot make player manager " + managerClass, e);
        }
    }
}
