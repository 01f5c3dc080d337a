package clapdetector

import android.app.Service

/**
 * Base of ClapCounterService: a plain started service that binds to nothing.
 */
abstract class ClapCounterServiceBase : Service()
