/*
 * Maps each string type code to the handler class that serves that kind of ad. findHandlerClass
 * scans the constants in declaration order and returns the class of the first one whose code
 * matches.
 */
package app.core;

import com.fenreria.sdk.h_2;
import com.fenreria.sdk.j_2;
import com.fenreria.sdk.k_2;
import com.fenreria.sdk.l_2;
import com.fenreria.sdk.m_2;
import com.fenreria.sdk.n_2;
import com.fenreria.sdk.o_2;
import com.fenreria.sdk.p_2;
import com.fenreria.sdk.q_2;

public enum AdType {
    NATIVE_IMG_S_ONE("23", j_2.class),
    NATIVE_IMG_S_THREE("2", k_2.class),
    NATIVE_IMG_B("3", j_2.class),
    NATIVE_VIDEO("5", l_2.class),
    REWARDED_VIDEO("8", q_2.class),
    REWARDED_VIDEO1("9", m_2.class),
    REWARDED_VIDEO2("10", n_2.class),
    REWARDED_VIDEO3("11", o_2.class),
    REWARDED_VIDEO4("12", p_2.class);

    public final String typeCode;
    public final Class<? extends h_2> handlerClass;

    private AdType(String typeCode, Class<? extends h_2> handlerClass) {
        this.typeCode = typeCode;
        this.handlerClass = handlerClass;
    }

    /**
     * Returns null when no code matches, and also for a null argument, because equals against null
     * is false.
     */
    public static Class<? extends h_2> findHandlerClass(String adType) {
        AdType[] adTypes = AdType.values();
        for (AdType type : adTypes) {
            if (type.typeCode.equals(adType)) {
                return type.handlerClass;
            }
        }
        return null;
    }
}
