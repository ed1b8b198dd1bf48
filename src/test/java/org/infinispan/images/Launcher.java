package org.infinispan.images;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

/**
 * Starts the config generator in a JVM of its own, as a user would: static init runs once per
 * class loader, so the program cannot be booted twice in the test JVM.
 */
class Launcher {
   final int exitCode;
   final String stdout;
   final String stderr;

   private Launcher(int exitCode, String stdout, String stderr) {
      this.exitCode = exitCode;
      this.stdout = stdout;
      this.stderr = stderr;
   }

   static Launcher run(Path workDir, String... args) throws Exception {
      // The child uses the same java binary and class path as the test JVM, so it runs the classes
      // under test.
      List<String> command = new ArrayList<>(Arrays.asList(
            Path.of(System.getProperty("java.home"), "bin", "java").toString(),
            "-cp", System.getProperty("java.class.path"), JavaMain.class.getName()));
      command.addAll(Arrays.asList(args));
      // These are fixed names in workDir, so each run overwrites the previous capture.
      File out = workDir.resolve("stdout.txt").toFile();
      File err = workDir.resolve("stderr.txt").toFile();
      // Output goes to files, not pipes, so a full pipe buffer cannot block the child while
      // waitFor waits.
      Process process = new ProcessBuilder(command).redirectOutput(out).redirectError(err).start();
      int exitCode = process.waitFor();
      return new Launcher(exitCode, Files.readString(out.toPath()), Files.readString(err.toPath()));
   }

   static Path write(Path dir, String name, String... lines) throws IOException {
      // A line separator is appended after every line, including the last.
      return Files.write(dir.resolve(name), Arrays.asList(lines), StandardCharsets.UTF_8);
   }

   /**
    * Reads a generated file, failing unless it is well-formed XML.
    */
   static String xml(Path file) throws Exception {
      // The parsed document is discarded. It is parsed only so that malformed XML throws.
      DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(file.toFile());
      return Files.readString(file);
   }
}
