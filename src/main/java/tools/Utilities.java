/*
 * Keeps the paths of the hierarchy file, database file and PDF viewer, plus a helper that launches
 * external programs. Each getter looks first in an in-memory Properties cache, then in the
 * user-root Preferences node, and copies any value it finds there into the cache. It returns the
 * path only if that file exists. Each setter accepts only an existing file and writes both the
 * cache and Preferences, so the value outlives the run.
 */
package tools;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Properties;
import java.util.prefs.Preferences;

public class Utilities {

    /**
     * Cache for this run only; it is filled from Preferences on first lookup or by the put
     * methods.
     */
    private static Properties prop = new Properties();
    private static String HF = "Hierarchy-File";
    private static String DB = "Database-File";
    private static String PDF = "PDF-Viewer";
    public static final String ValidUmlaute_MAC = "\\Š\\š\\Ÿ\\€\\…\\†\\§";
    public static final String ValidUmlaute_WIN = "\\ä\\ö\\ü\\Ä\\Ö\\Ü\\ß";
    
    public static String getProperty(String key){
        return prop.getProperty(key);
    }
    
    public static String putProperty(String key,String value){
        String old = prop.getProperty(key);
        prop.setProperty(key,value);
        return old;
    }
    
    /**
     * Returns null both when no path is stored and when the stored file no longer exists, so
     * callers cannot tell the two cases apart.
     */
    public static String getHierarchyFile(){
        String path = getProperty(HF);
        if(path==null){
            Preferences pref = Preferences.userRoot();
            path = pref.get(HF,null);
            if(path==null){
                return null;
            }else{
                putProperty(HF,path);
            }
        }
        File f = new File(path);
        if(!f.exists()){
            return null;
        }else{
            return path;
        }
    }
    
    /**
     * A missing file throws before anything is stored, leaving the old setting untouched.
     */
    public static void putHierarchyFile(String path) throws FileNotFoundException{
        File f = new File(path);
        if(!f.exists()){
            throw new FileNotFoundException(path);
        }else{
            Preferences pref = Preferences.userRoot();
            putProperty(HF,path);
            pref.put(HF,path);
        }
    }
    
    /**
     * Unlike the other getters, with no stored value this falls back to glw.database.dat in the
     * user's home directory. For example, with home /home/a it caches /home/a/glw.database.dat,
     * but it writes that default only to the cache, not to Preferences.
     */
    public static String getDatabaseFile(){
        String path = getProperty(DB);
        if(path==null){
            Preferences pref = Preferences.userRoot();
            path = pref.get(DB,null);
            if(path==null){
                path  = System.getProperty("user.home");
                path += File.separator+"glw.database.dat";
            }
            if(path==null){
                return null;
            }else{
                putProperty(DB,path);
            }
        }
        File f = new File(path);
        if(!f.exists()){
            return null;
        }else{
            return path;
        }
    }
    
    public static void putDatabaseFile(String path) throws FileNotFoundException{
        File f = new File(path);
        if(!f.exists()){
            throw new FileNotFoundException(path);
        }else{
            Preferences pref = Preferences.userRoot();
            putProperty(DB,path);
            pref.put(DB,path);
        }
    }
    
    public static String getPDFViewerFile(){
        String path = getProperty(PDF);
        if(path==null){
            Preferences pref = Preferences.userRoot();
            path = pref.get(PDF,null);
            if(path==null){
                return null;
            }else{
                putProperty(PDF,path);
            }
        }
        File f = new File(path);
        if(!f.exists()){
            return null;
        }else{
            return path;
        }
    }
    
    public static void putPDFViewer(String path) throws FileNotFoundException{
        File f = new File(path);
        if(!f.exists()){
            throw new FileNotFoundException(path);
        }else{
            Preferences pref = Preferences.userRoot();
            putProperty(PDF,path);
            pref.put(PDF,path);
        }
    }
    
    /**
     * Starts the process without waiting for it; failures are printed, not thrown. On OS X the
     * list becomes [open, command, param], elsewhere [command, param].
     */
    public static void shell(String command,String param){
        ArrayList<String> list = new ArrayList<String>();
        if(isOSX()){
            list.add("open");
        }
        list.add(command);
        list.add(param);
        try{
            new ProcessBuilder(list).start();
            System.out.println(list);
        }catch(Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Needs an exact match of os.name with "Mac OS X"; any other value counts as not OS X.
     */
    public static final boolean isOSX(){
        if(System.getProperty("os.name").equals("Mac OS X")){
            return true;
        }else{
            return false;
        }
    }
}
