package ads

/** The advertising id (GAID) is kept in obmebex.AppConfig once DeviceIds has loaded it. */
typealias GaidProvider = obmebex.AppConfig
