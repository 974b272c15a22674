/*
 * Listens for the system DownloadManager completion broadcast and looks up the finished download
 * by its id. When the row's status is successful, it re-broadcasts an app event carrying the
 * download's description and a file name cut from its local URI. A missing id, a missing row or
 * any other status produces no event.
 */
package com.evtario.sportpesa.utils.downloader

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.text.style.RelativeSizeSpan
import app.events.EventNames
import app.common.format.SpanStyles
import app.util.AppUtils

class DownloadCompletedReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent != null && intent.action == DownloadManager.ACTION_DOWNLOAD_COMPLETE) {
            // The extra is absent when the default -1 comes back, and such intents are ignored.
            val downloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1)
            if (downloadId != -1L) {
                val downloadManager = (context!!.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager)
                val query = DownloadManager.Query().setFilterById(downloadId)
                // Filtering by id returns at most the one matching download row.
                val cursor: Cursor = downloadManager.query(query)
                // False when the download no longer exists in the manager, for example after it
                // was removed.
                if (cursor.moveToFirst()) {
                    val statusIndex = cursor.getColumnIndex(DownloadManager.COLUMN_STATUS)
                    val status: Int = cursor.getInt(statusIndex)
                    val isSuccessful = status == DownloadManager.STATUS_SUCCESSFUL
                    if (isSuccessful) {
                        // The description column, not the title column, is what is sent as the
                        // media extra.
                        val titleColumnIndex = cursor.getColumnIndex(DownloadManager.COLUMN_DESCRIPTION)
                        val title = cursor.getString(titleColumnIndex)
                        // getColumnIndex returns -1 for an absent column, and the empty string is
                        // then passed on as the URI.
                        val localUri = cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI)
                            .let { index ->
                                if (index != -1) cursor.getString(index)
                                else ""
                            }
                        val relativeSizeSpan: RelativeSizeSpan = SpanStyles.relativeSizeSpan
                        val downloadedFileName = AppUtils.afterLastSlash(localUri)
                        // Only the two extras travel in the broadcast; the span read above is not
                        // attached.
                        context.sendBroadcast(Intent(EventNames.actionDownloadComplete).apply {
                            putExtra("media", title)
                            putExtra("file_name", downloadedFileName)
                        })
                    }
                }
                // Runs after both the successful and unsuccessful branches, whenever a cursor was
                // obtained.
                cursor.close()
            }
        }

    }
}
