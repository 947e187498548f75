package unnamed

/** A platform-specific service of StringUtil. */
interface PlatformService
