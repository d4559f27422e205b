package unnamed

import android.content.Intent

/** An activity's result: its code and the intent that carries the data. */
class ProcessResult(val resultCode: Int, val data: Intent?)
