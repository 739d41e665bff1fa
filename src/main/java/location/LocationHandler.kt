package location

/** Marks a holder of a device location lookup, such as DeviceLocationCallback. */
interface LocationHandler
