/*
 * Keeps a capped list of tag strings as a JSON array in one file and hands saved tags to an
 * ActionTarget. appendTags merges new tags with those in the file, trims the front of the list to
 * maxTags and rewrites the file. loadTags and loadAltTags each read the file, empty it and pass
 * the parsed list on, until one read succeeds in the process. Both read and clear the same file,
 * so whichever runs first takes the saved tags, and the other finds the file empty unless tags
 * were appended in between. File errors are logged and swallowed.
 */
package app.push;

import com.google.gson.JsonSyntaxException;

import com.google.gson.Gson;
import notify.push.Logger2;
import tagging.ActionTarget;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

public final class TagStore {

    static {
        new ArrayDeque<>();
        new ArrayDeque<>();
    }

    public final int maxTags;

    /**
     * These flags are static, so a successful restore happens at most once per process across all
     * instances. Each is set only after a non-empty read and cleared again if parsing fails.
     */
    public static boolean tagsRestored = false;
    public static boolean altTagsRestored = false;

    public String tagJson;
    public String altTagJson;

    public final File file;

    public TagStore(File tagFile, int maxTags) {
        this.maxTags = maxTags;
        file = tagFile;

        // A missing file is created empty so later reads succeed; a failure to create it is only
        // logged.
        if (!tagFile.exists()) {
            try {
                tagFile.createNewFile();
            } catch (IOException e) {
                Logger2.logException("a", e);
            }
        }
    }

    /**
     * readLine strips line terminators and the lines are joined with no separator, so multi-line
     * content comes back as one line.
     */
    public static String readAll(FileReader fileReader) throws IOException {
        BufferedReader reader = new BufferedReader(fileReader);
        StringBuilder sb = new StringBuilder();
        String line;
        while ((line = reader.readLine()) != null) {
            sb.append(line);
        }
        reader.close();
        return sb.toString();
    }

    public void loadTags(ActionTarget aux) {
        if (!tagsRestored) {
            tagJson = readFile();

            // The file is cleared before parsing, so saved tags are consumed even when parsing
            // fails. Resetting the flag below lets a later call try again, but it will find an
            // empty file.
            writeFile("");

            if (!tagJson.equals("") && tagJson != null) {
                tagsRestored = true;

                Gson gson = new Gson();
                List<String> tags;
                try {
                    // Gson parses into a raw ArrayList, so the cast to List<String> is unchecked.
                    tags = (List<String>) gson.fromJson(tagJson, ArrayList.class);
                } catch (JsonSyntaxException e) {
                    Logger2.debug("a", "Tag store corrupted, clearing cached tags");
                    tagsRestored = false;
                    return;
                }

                aux.addTags(tags);
            }
        }
    }

    public void loadAltTags(ActionTarget aux) {
        if (!altTagsRestored) {
            altTagJson = readFile();

            writeFile("");

            // Same flow as loadTags, tracked by the separate altTagsRestored flag.
            if (!altTagJson.equals("") && altTagJson != null) {
                altTagsRestored = true;

                Gson gson = new Gson();
                List<String> tags;
                try {
                    tags = (List<String>) gson.fromJson(altTagJson, ArrayList.class);
                } catch (JsonSyntaxException e) {
                    Logger2.debug("a", "Tag store corrupted, clearing cached tags");
                    altTagsRestored = false;
                    return;
                }

                aux.addTags(tags);
            }
        }
    }

    /**
     * Returns "" on any failure as well as for an empty file, so callers cannot tell the two
     * apart.
     */
    public final String readFile() {
        FileReader fin = null;
        String json;
        try {
            fin = new FileReader(file);
            json = readAll(fin);
        } catch (Exception e) {
            Logger2.logException("a", e);
            return "";
        } finally {
            if (fin != null) {
                try {
                    fin.close();
                } catch (IOException e) {
                    Logger2.logException("a", e);
                }
            }
        }
        return json;
    }

    public final void appendTags(List<String> newTags) {
        String json = readFile();

        Gson gson = new Gson();
        List<String> tags;
        try {
            tags = (List<String>) gson.fromJson(json, ArrayList.class);
        } catch (JsonSyntaxException e) {
            Logger2.debug("a", "Tag store corrupted, clearing cached tags");
            // A corrupt file is emptied here; the write at the end then stores only the new tags.
            writeFile("");
            tags = null;
        }

        if (tags == null) {
            tags = new ArrayList<>();
        }

        // Stored tags go after the new ones. For example, with maxTags 3, new [a,b] and stored
        // [c,d], the list becomes [a,b,c,d], size 4, so one entry is removed from the front,
        // leaving [b,c,d].
        newTags.addAll(tags);

        // keep only last <maxTags> tags
        int size = newTags.size();
        if (size > maxTags) {
            // size is read once, so exactly size − maxTags entries are removed from index 0 even
            // as the list shrinks.
            for (int i = 0; i < size - maxTags; i++)
                newTags.remove(0);
        }

        // The caller's list is changed in place, and the merged, trimmed list is what gets
        // written.
        writeFile(new Gson().toJson(newTags));
    }

    public final void writeFile(String content) {
        try {
            // FileOutputStream without append truncates the file, so every write replaces its
            // whole content.
            try (OutputStreamWriter oStreamWriter = new OutputStreamWriter(new FileOutputStream(file))) {
                oStreamWriter.write(content);
                oStreamWriter.close();
            }
        } catch (IOException e) {
            Logger2.logException("a", e);
        }
    }

}
