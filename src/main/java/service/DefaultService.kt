package service

/** Service holder the legacy module binds (DefaultServiceCreator); it takes no inputs. */
class DefaultService
