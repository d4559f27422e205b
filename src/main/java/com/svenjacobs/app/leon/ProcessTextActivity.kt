package com.svenjacobs.app.leon

import android.app.Activity

class ProcessTextActivity : Activity() {

    companion object {
        /** Compose's stability flag for this class, read by compiled composable code; 8 is unstable. */
        @JvmField
        val stability = 8
    }
}
