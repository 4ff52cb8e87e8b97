/*
 * Generates Android scaffolding by writing hard-coded text templates to disk. createProject copies
 * a template directory and then writes the manifest, strings, styles, a main activity and a layout
 * into it. createActivity and createService write a Java source file, then find the nearest
 * enclosing AndroidManifest.xml. They parse it with the DOM, append an element under <application>
 * and write it back. Indentation always comes from the SettingsManager: Java sources use the Java
 * indentation settings, and XML uses the Html/Xml width, in spaces only.
 */
package com.evretor.templatemanager.android

import com.evretor.app.core.AppContext
import com.evretor.editor.repeat
import com.evretor.filemanager.FileManager
import com.evretor.settings.SettingsManager
import java.io.File
import java.io.StringWriter
import javax.xml.parsers.DocumentBuilderFactory
import javax.xml.transform.OutputKeys
import javax.xml.transform.TransformerFactory
import javax.xml.transform.dom.DOMSource
import javax.xml.transform.stream.StreamResult

object AndroidTemplates {

    /**
     * setAttributeNS binds the android:-prefixed attributes to this namespace when they are added
     * to an existing manifest.
     */
    private val androidNamespaceUri="http://schemas.android.com/apk/res/android";

    /**
     * Resolved once from AppContext.etcDir when the object is first initialized.
     */
    private val templatesDir: String = AppContext.etcDir +"/templates";

    /**
     * Returns false only when the template copy fails. After that every write runs without its
     * result being checked, and the method returns true.
     */
    fun createProject(appContext: AppContext,
    appName:String,
    pakage:String,
    mainActivityName:String,
    mainLayoutName:String,
    targetSdk:String,
    minSdk:String,
    output:File) :Boolean{

         // Copying runs first so that the generated files below are written into the copied
         // project tree.
         if (!FileManager.copy(File(templatesDir, "android/project"), output)) {
             return false
         }
         val settingsManager=appContext.getService(SettingsManager::class.java);
        var toRepeat=""
        // One indentation unit is this many spaces; for example, 4 gives "    ". Nested lines use
        // repeat(toRepeat, n) for depth n. The setting must hold an Int, because the cast throws
        // otherwise.
        for(i in 0 until settingsManager["Editor.Html/Xml.Indentation"] as Int){
            toRepeat+=" ";
        }
         // The package, SDK levels and activity name are inserted verbatim without escaping. The
         // activity name is fully qualified: package "com.example" with "MainActivity" gives
         // "com.example.MainActivity".
         var manifest="<?xml version=\"1.0\" encoding=\"utf-8\"?>\n" +
                 "<manifest xmlns:android=\"http://schemas.android.com/apk/res/android\"\n" +
                 ""+toRepeat+"package=\""+pakage+"\"\n" +
                 ""+toRepeat+"android:versionCode=\"1\"\n" +
                 ""+toRepeat+"android:versionName=\"1.0\" >\n" +
                 ""+toRepeat+"\n" +
                 ""+toRepeat+"<uses-sdk android:minSdkVersion=\""+minSdk+"\" android:targetSdkVersion=\""+targetSdk+"\" />\n" +
                 ""+toRepeat+"<application\n" +
                 ""+repeat(toRepeat,2)+"android:label=\"@string/app_name\"\n" +
                 ""+repeat(toRepeat,2)+"android:icon=\"@drawable/ic_launcher\"\n" +
                 ""+repeat(toRepeat,2)+"android:theme=\"@style/AppTheme\" >\n" +
                 ""+repeat(toRepeat,2)+"<activity android:name=\""+pakage+"."+mainActivityName+"\"\n" +
                 ""+repeat(toRepeat,3)+"android:label=\"@string/app_name\" >\n" +
                 ""+repeat(toRepeat,3)+"<intent-filter>\n" +
                 ""+repeat(toRepeat,4)+"<action android:name=\"android.intent.action.MAIN\" />\n" +
                 ""+repeat(toRepeat,4)+"<category android:name=\"android.intent.category.LAUNCHER\" />\n" +
                 ""+repeat(toRepeat,3)+"</intent-filter>\n" +
                 ""+repeat(toRepeat,2)+"</activity>\n" +
                 ""+toRepeat+"</application>\n" +
                 "</manifest>\n"

         FileManager.write(manifest,File(output,"AndroidManifest.xml"));

        // "&" is replaced first so that the entities added by the later replacements are not
        // escaped again: "A&<B" becomes "A&amp;&lt;B".
        val stringsXml="<?xml version=\"1.0\" encoding=\"utf-8\"?>\n" +
                "<resources>\n" +
                "<string name=\"app_name\">"+appName.replace("&","&amp;").replace("<","&lt;").replace(">","&gt;")+"</string>\n" +
                "</resources>\n";

        FileManager.write(stringsXml,File(output,"res/values/strings.xml"));

        val stylesXml="<resources>\n" +
                ""+toRepeat+"\n" +
                ""+toRepeat+"<!-- Base application theme. -->\n" +
                ""+toRepeat+"<style name=\"AppTheme\" parent=\"@android:style/Theme.Holo\">\n" +
                ""+repeat(toRepeat,2)+"\n" +
                ""+toRepeat+"</style>\n" +
                ""+toRepeat+"\n" +
                "</resources>\n"

        FileManager.write(stylesXml,File(output,"res/values/styles.xml"));

        // Dots in the package become directories: "com.example.app" with "Main" gives
        // src/com/example/app/Main.java.
        val mainActivitySrcFile=File(output,"src/"+pakage.replace(".","/")+"/"+mainActivityName+".java");

        // Creates the package directories before the source file is written.
        mainActivitySrcFile.parentFile.mkdirs();

        writeMainActivitySource(appContext,pakage,mainActivityName,mainLayoutName,mainActivitySrcFile);

        // The layout file name matches the R.layout reference written into the main activity.
        createLayout(appContext,File(output,"res/layout/$mainLayoutName.xml"));

        return true;
    }

    /**
     * The indent character is a space only when the type setting equals "Spaces"; any other value
     * gives tabs. For example, a width of 4 with tabs gives four tab characters per level.
     */
    private fun writeMainActivitySource(context: AppContext,
                                packageName:String,
                                activityName:String,
                                layoutName:String,
                                file: File){
        val settingsManager = context.getService(SettingsManager::class.java)
        val useSpaces = settingsManager["Editor.Java.Indentation type"] as String=="Spaces";
        var toRepeat=""
        for (i in 0 until settingsManager["Editor.Java.Indentation"] as Int) {
            toRepeat += if (useSpaces) " " else "\t"
        }
        val mainSource="package "+packageName+";\n" +
                "\n" +
                "import android.app.Activity;\n" +
                "import android.os.Bundle;\n" +
                "\n" +
                "public class "+activityName+" extends Activity {\n" +
                ""+toRepeat+"\n" +
                ""+toRepeat+"@Override\n" +
                ""+toRepeat+"protected void onCreate(Bundle savedInstanceState) {\n" +
                ""+repeat(toRepeat,2)+"super.onCreate(savedInstanceState);\n" +
                ""+repeat(toRepeat,2)+"setContentView(R.layout."+layoutName+");\n" +
                ""+toRepeat+"}\n" +
                "\n" +
                "}\n"

        FileManager.write(mainSource,file);
    }

    /**
     * Writes the activity source, then registers it in the nearest manifest with its name and
     * label. The generated onCreate does not call setContentView.
     */
    fun createActivity(appContext: AppContext,packageName: String,name: String,label: String,output: File) {
        val settingsManager = appContext.getService(SettingsManager::class.java)
        val useSpaces = settingsManager["Editor.Java.Indentation type"] as String=="Spaces";
        var toRepeat=""
        for (i in 0 until settingsManager["Editor.Java.Indentation"] as Int) {
            toRepeat += if (useSpaces) " " else "\t"
        }
        val mainSource="package "+packageName+";\n" +
                "\n" +
                "import android.app.Activity;\n" +
                "import android.os.Bundle;\n" +
                "\n" +
                "public class "+name+" extends Activity {\n" +
                ""+toRepeat+"\n" +
                ""+toRepeat+"@Override\n" +
                ""+toRepeat+"protected void onCreate(Bundle savedInstanceState) {\n" +
                ""+toRepeat+toRepeat+"super.onCreate(savedInstanceState);\n" +
                ""+toRepeat+"}\n" +
                "\n" +
                "}\n"

        FileManager.write(mainSource,output);

        // Read before the manifest search; it later sets the indent-amount of the rewritten
        // manifest.
        val xmlTab=settingsManager["Editor.Html/Xml.Indentation"] as Int;

        // Walk up from the new source file to the directory holding the project's manifest
        var manifestDir:File?=output.parentFile;

        // Stops at the first ancestor that contains AndroidManifest.xml. If no ancestor up to the
        // root has one, the method returns after writing only the source file.
        while (manifestDir != null && !File(manifestDir,"AndroidManifest.xml").exists()) {
            manifestDir=manifestDir.parentFile;
        }

        if (manifestDir == null) return;

        val manifest=File(manifestDir,"AndroidManifest.xml");

        try {
            val builder = DocumentBuilderFactory.newInstance().newDocumentBuilder()

            val doc = builder.parse(manifest)

            val activity = doc.createElement("activity")



            activity.setAttributeNS(
                androidNamespaceUri, "android:name", "$packageName.$name")


            activity.setAttributeNS(
                androidNamespaceUri, "android:label", label)


            // The element goes under the first <application> element. If there is none, item(0)
            // yields null and the call throws a NullPointerException, which the catch below
            // handles.
            doc.getElementsByTagName("application").item(0).appendChild(activity);

            val stream = DOMSource(doc)

            val transformer= TransformerFactory.newInstance().newTransformer()

            transformer.setOutputProperty(OutputKeys.INDENT, "yes" );

            // An output property read by the JDK's Xalan-based transformer. It is set to twice the
            // XML indentation setting, so 4 gives 8 spaces per nesting level.
            transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount",(2*xmlTab).toString());

            // The manifest is serialized in memory before it is deleted and rewritten, so a failure
            // during transform leaves it untouched.
            val buffer= StringWriter()

            val file= StreamResult(buffer)


            transformer.transform(stream,file)

            // The old file is removed only after serialization succeeded, just before the new text
            // is written.
            manifest.delete();

            FileManager.write(buffer.toString(),manifest);
        } catch (e:Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Follows the same flow as createActivity, but appends a <service> element that has only
     * android:name, and writes the manifest back without deleting it first.
     */
    fun createService(appContext: AppContext,packageName: String,name: String,output: File) {
        val settingsManager = appContext.getService(SettingsManager::class.java)
        val useSpaces = settingsManager["Editor.Java.Indentation type"] as String=="Spaces";
        var toRepeat=""
        for (i in 0 until settingsManager["Editor.Java.Indentation"] as Int) {
            toRepeat += if (useSpaces) " " else "\t"
        }
        // A skeleton with empty onCreate and onDestroy bodies; onStartCommand returns START_STICKY
        // and onBind returns null.
        val mainSource="package "+packageName+";\n" +
                "\n" +
                "import android.app.Service;\n" +
                "import android.content.Intent;\n" +
                "import android.os.IBinder;\n" +
                "\n" +
                "public class "+name+" extends Service {\n" +
                "\n" +
                ""+toRepeat+"@Override\n" +
                ""+toRepeat+"public void onCreate() {\n" +
                ""+repeat(toRepeat,2)+"\n" +
                ""+toRepeat+"}\n" +
                ""+toRepeat+"\n" +
                ""+toRepeat+"@Override\n" +
                ""+toRepeat+"public int onStartCommand(Intent intent, int flags, int startId) {\n" +
                ""+repeat(toRepeat,2)+"return START_STICKY;\n" +
                ""+toRepeat+"}\n" +
                ""+toRepeat+"\n" +
                ""+toRepeat+"@Override\n" +
                ""+toRepeat+"public IBinder onBind(Intent intent) {\n" +
                ""+repeat(toRepeat,2)+"return null;\n" +
                ""+toRepeat+"}\n" +
                ""+toRepeat+"\n" +
                ""+toRepeat+"\n" +
                ""+toRepeat+"@Override\n" +
                ""+toRepeat+"public void onDestroy() {\n" +
                ""+repeat(toRepeat,2)+"\n" +
                ""+toRepeat+"}\n" +
                ""+toRepeat+"\n" +
                "}\n"

        FileManager.write(mainSource,output);

        // Walk up from the new source file to the directory holding the project's manifest
        var manifestDir:File?=output.parentFile;

        while (manifestDir != null && !File(manifestDir,"AndroidManifest.xml").exists()) {
            manifestDir=manifestDir.parentFile;
        }

        // Without an enclosing manifest, only the service source is written.
        if (manifestDir == null) return;

        // Unlike createActivity, the XML width is read only after a manifest has been found.
        val xmlTab=settingsManager["Editor.Html/Xml.Indentation"] as Int

        val manifest=File(manifestDir,"AndroidManifest.xml");

        try {
            val builder = DocumentBuilderFactory.newInstance().newDocumentBuilder()

            val doc = builder.parse(manifest)

            val service = doc.createElement("service")



            service.setAttributeNS(
                androidNamespaceUri, "android:name", "$packageName.$name")


            doc.getElementsByTagName("application").item(0).appendChild(service);

            val stream = DOMSource(doc)

            val transformer= TransformerFactory.newInstance().newTransformer()

            transformer.setOutputProperty(OutputKeys.INDENT, "yes" );

            transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount",(2*xmlTab).toString());

            // Serialized in memory first, so a failure during transform leaves the manifest untouched.
            val buffer= StringWriter()

            val file= StreamResult(buffer)

            transformer.transform(stream,file)

            FileManager.write(buffer.toString(),manifest);
        } catch (e:Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Writes a vertical LinearLayout that holds a single TextView. It is indented with spaces from
     * the Html/Xml setting, whatever the Java indentation type is.
     */
    fun createLayout(appContext: AppContext,output: File) {
        val settingsManager = appContext.getService(SettingsManager::class.java)

        var toRepeat=""
        for (i in 0 until (settingsManager["Editor.Html/Xml.Indentation"] as Int)) {
            toRepeat += " "
        }
        val mainSource="<?xml version=\"1.0\" encoding=\"utf-8\"?>\n" +
                "\n" +
                "<LinearLayout xmlns:android=\"http://schemas.android.com/apk/res/android\"\n" +
                ""+toRepeat+"android:layout_width=\"match_parent\"\n" +
                ""+toRepeat+"android:layout_height=\"wrap_content\"\n" +
                ""+toRepeat+"android:orientation=\"vertical\" >\n" +
                ""+toRepeat+"\n" +
                ""+toRepeat+"<TextView\n" +
                ""+repeat(toRepeat,2)+"android:layout_width=\"wrap_content\"\n" +
                ""+repeat(toRepeat,2)+"android:layout_height=\"wrap_content\"\n" +
                ""+repeat(toRepeat,2)+"android:text=\"Hello, World!\" />\n" +
                ""+toRepeat+"\n" +
                "</LinearLayout>\n" +
                ""

        FileManager.write(mainSource,output);
    }
}
