package r5;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * SmartRefreshLayout's RefreshLayout under its shrunk name, as the refresh listeners of u5 hand it
 * over. of() views a served layout as one: every call goes on to that layout.
 */
public interface f_2 extends refresh.RefreshLayout {

    static f_2 of(RefreshLayout layout) {
        if (layout instanceof f_2) {
            return (f_2) layout;
        }
        return (f_2) Proxy.newProxyInstance(f_2.class.getClassLoader(), new Class<?>[]{f_2.class},
                (proxy, method, args) -> {
                    try {
                        return method.invoke(layout, args);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                });
    }
}
