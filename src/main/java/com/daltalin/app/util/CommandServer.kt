/*
 * Runs a loopback-only TCP server on the first free port from 7000 to 7099 that reads one text
 * request per connection, checks it for the random token, and hands the command to the app's
 * FileManager service. The constructor binds the socket and builds the worker thread, but nothing
 * is accepted until start() runs the thread. stop() closes the socket, which makes the blocked
 * accept throw a SocketException and ends the loop; start() afterwards throws. Each reply is the
 * command's result text, written back before the connection is closed.
 */
package com.daltalin.app.util

import android.util.Log
import com.daltalin.app.core.AppContext
import com.daltalin.filemanager.FileManager
import unnamed.IoUtils.readText
import unnamed.IoUtils.writeText
import java.io.File
import java.net.InetAddress
import java.net.ServerSocket
import java.net.SocketException
import java.util.UUID

class CommandServer(context: AppContext){

    val appContext = context

    val serverSocket: ServerSocket
    val thread: Thread
    var port = 0
    // A request starts with this token (exported as ALIF_PASSWORD) and a newline.
    val token = UUID.randomUUID().toString()

    init {
        var opened: ServerSocket? = null
        // Ports are tried in order, and port is assigned before each attempt, so after the break
        // it holds the bound port; e.g. with 7000 and 7001 taken it ends as 7002.
        for(i in 0 until 100){
            val port = 7_000 + i
            try{
                this.port = port
                opened = ServerSocket(port, 0, InetAddress.getLoopbackAddress())
                break
            }catch (e: Exception){
                e.printStackTrace()
                //Port not open
            }
        }

        // All 100 attempts failed, so construction fails rather than leaving serverSocket unset.
        if(opened == null) throw IllegalStateException("Couldn't open a server socket")

        serverSocket = opened
        thread = Thread{
            while (true){
                try {
                    handleConnection()
                }catch (e: SocketException){
                    // Closing the socket in stop() also lands here; only an error on a still-open
                    // socket is printed, and either way the loop ends.
                    if(!serverSocket.isClosed){
                        e.printStackTrace()
                    }
                    break
                }catch (e: Exception){
                    // Any other failure, such as an unknown command, is printed and the loop waits
                    // a second before accepting the next connection.
                    e.printStackTrace()
                    try {
                        Thread.sleep(1000)
                    }catch (ie: InterruptedException){
                        //Do nothing
                    }
                }
            }
        }
    }

    fun start(){
        if(serverSocket.isClosed) throw IllegalStateException("This instance has already been stopped")
        thread.start()
    }

    fun stop(){
        //Abort everything
        serverSocket.close()
    }

    private fun handleConnection(){
        val sock = serverSocket.accept()

        if(sock != null){
            val sockInputStream = sock.getInputStream()
            // Without the token the request is rejected as an unknown command.
            val commandText = readText(sockInputStream).let { if (it.startsWith(token + "\n")) it.substring(token.length + 1) else "" }

            val command: String
            val args: String

            // Splits at the first space: "open /tmp/a b.txt" gives command "open" and args "/tmp/a
            // b.txt". A request without a space is all command.
            if(commandText.contains(' ')){
                command = commandText.substring(0,commandText.indexOf(' '))
                args = commandText.substring(commandText.indexOf(' ')).trim()
            }else{
                command = commandText
                args = ""
            }

            Log.i(TAG,"command $command, args $args")

            val result = when(command){
                "contenturi" -> getContentUri(args)
                "open" -> openPath(args)
                else -> throw IllegalArgumentException("Unknown command $command")
            }

            val sockOutputStream = sock.getOutputStream()
            writeText(result,sockOutputStream)

            sock.close()
        }
    }

    /**
     * Replies with the FileManager's URI for the path, as text.
     */
    private fun getContentUri(path: String): String{
        return appContext.findService(FileManager::class.java).getUriForFile(File(path)).toString()
    }

    /**
     * Replies with an empty string, so the client gets no text back for open.
     */
    private fun openPath(path: String): String{
        appContext.findService(FileManager::class.java).open(File(path))
        return ""
    }

    companion object{
        private val TAG = CommandServer::class.java.simpleName
    }
}
