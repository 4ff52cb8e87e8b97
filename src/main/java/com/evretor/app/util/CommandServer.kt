package com.evretor.app.util

import com.evretor.app.core.AppContext
import com.evretor.filemanager.FileManager
import java.io.File
import java.net.InetAddress
import java.net.ServerSocket
import java.net.SocketException
import java.util.UUID

/**
 * Accepts commands over a socket connection
 * A request starts with the token (exported as QAMAR_PASSWORD) and a newline.
 * Supported commands:
 * contenturi PATH                   returns the contentUri of the specified file
 * open PATH                         opens the specified file
 */
class CommandServer constructor(private val appContext: AppContext)
{
	
	var port: Int = 0
		private set
	
	val token: String = UUID.randomUUID().toString()
	
	private var serverSocket: ServerSocket? = null
	
	private val serverThread: Thread
	
	init
	{
		// Search for a free port
		for (i in 0..9)
		{
			val port = 7000 + i
			try
			{
				this.port = port
				serverSocket = ServerSocket(this.port, 50, InetAddress.getLoopbackAddress())
				break
			}
			catch (e: Exception)
			{
				e.printStackTrace()
			}
			
		}
		
		if (serverSocket == null)
		{
			throw IllegalStateException("Couldn't open a server socket")
		}
		
		serverThread = Thread {
			try
			{
				while (true)
				{
					handleConnection()
				}
			}
			catch (e: SocketException)
			{
				// A closed socket means the server was stopped
				if (serverSocket == null || !serverSocket!!.isClosed)
				{
					e.printStackTrace()
				}
			}
		}
	}
	
	fun start()
	{
		if (serverSocket != null && serverSocket!!.isClosed)
		{
			throw IllegalStateException("This instance has already been stopped")
		}
		
		if (serverSocket != null)
		{
			serverThread.start()
		}
	}
	
	fun stop()
	{
		if (serverSocket != null) serverSocket!!.close()
	}
	
	private fun handleConnection()
	{
		val socket = serverSocket?.accept() ?: return
		
		val stream = socket.getInputStream()
		
		var command = FileManager.readStreamAsString(stream)
		// Without the token the request is rejected as an unknown command.
		command = if (command.startsWith(token + "\n")) command.substring(token.length + 1) else ""
		var body = ""
		var response: String
		
		if (command.contains(' '))
		{
			body = command.substring(command.indexOf(' ')).trim()
			command = command.substring(0, command.indexOf(' '))
		}
		
		response = try
		{
			when (command)
			{
				"contenturi" -> getContentUri(body)
				
				"open" -> openFile(body)
				
				else -> throw IllegalArgumentException("Unknown command $command")
			}
		}
		catch (e: Exception)
		{
			e.printStackTrace()
			""
		}
		
		val out = socket.getOutputStream()
		FileManager.writeString(response, out)
		
		socket.close()
	}
	
	private fun getContentUri(path: String): String
	{
		return appContext.getService(FileManager::class.java).getUriForFile(File(path)).toString()
	}
	
	private fun openFile(path: String): String
	{
		appContext.getService(FileManager::class.java).openFile(File(path))
		return ""
	}
}
