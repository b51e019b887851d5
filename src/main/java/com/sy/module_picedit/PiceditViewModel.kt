/*
 * An empty ViewModel that holds no state and no behaviour of its own.
 */
package com.sy.module_picedit

import androidx.lifecycle.ViewModel

class PiceditViewModel : ViewModel()
