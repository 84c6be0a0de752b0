package r8

/** The bus under a second shrunk name; the same as [c_2]. */
typealias c = c_2
