// Runs inside Maven (gmavenplus-plugin "execute", phase generate-sources), after Maven has resolved
// the project's dependencies. It
//   1. unpacks every resolved AAR and puts its classes.jar (and libs/*.jar) on the project's class path;
//   2. compiles app + AAR resources with Debian's aapt (aapt1) against framework-res.apk into
//      target/android/resources.ap_ (src/main/res/values/public.xml pins the ids of the app's R.java);
//   3. checks the hand-written app R.java against the ids in that resource table;
//   4. generates the library R classes (androidx.core.R, ...) from each AAR's R.txt with the table's ids;
//   5. writes com/android/tools/test_config.properties for Robolectric.
// Bindings provided by gmavenplus: project, session, log.

import org.apache.maven.artifact.DefaultArtifact
import org.apache.maven.artifact.handler.DefaultArtifactHandler
import java.util.zip.ZipFile

def basedir = project.basedir
def target = new File(project.build.directory)
def props = project.properties
def aapt = 'aapt'
def frameworkRes = '/usr/share/android-framework-res/framework-res.apk'
def appPackage = props.getProperty('android.package')
def manifest = new File(basedir, 'src/main/AndroidManifest.xml')
def appRes = new File(basedir, 'src/main/res')
def appR = new File(basedir, 'src/main/java/' + appPackage.replace('.', '/') + '/R.java')
if (!new File(frameworkRes).isFile())
    throw new RuntimeException("${frameworkRes} missing: apt-get install aapt android-framework-res")
def work = new File(target, 'android')
work.mkdirs()

def run = { List<String> cmd ->
    def pb = new ProcessBuilder(cmd).redirectErrorStream(true)
    def p
    try { p = pb.start() } catch (IOException e) { throw new RuntimeException("cannot run ${cmd[0]} (apt-get install aapt android-framework-res)", e) }
    def out = p.inputStream.text
    int rc = p.waitFor()
    if (rc != 0) throw new RuntimeException("command failed (${rc}): ${cmd.join(' ')}\n${out}")
    return out
}

def unzip = { File zip, File dest ->
    dest.deleteDir()
    dest.mkdirs()
    new ZipFile(zip).withCloseable { zf ->
        zf.entries().each { e ->
            def f = new File(dest, e.name)
            if (!f.canonicalPath.startsWith(dest.canonicalPath)) throw new RuntimeException("bad entry ${e.name}")
            if (e.directory) { f.mkdirs() } else { f.parentFile.mkdirs(); f.withOutputStream { o -> o << zf.getInputStream(e) } }
        }
    }
}

// ---------------------------------------------------------------- 1. AAR classes onto the class path
def classpathHandler = new DefaultArtifactHandler('aar')
classpathHandler.extension = 'aar'
classpathHandler.language = 'java'
classpathHandler.addedToClasspath = true
def jarHandler = new DefaultArtifactHandler('jar')
jarHandler.addedToClasspath = true

def libs = []        // [artifact, unpackedDir, packageName]
def extraArtifacts = []
project.artifacts.findAll { it.type == 'aar' }.each { a ->
    def dir = new File(work, "aar/${a.groupId}/${a.artifactId}")
    def stamp = new File(dir, '.from')
    if (!stamp.exists() || stamp.text != a.file.path) {
        unzip(a.file, dir)
        stamp.text = a.file.path
    }
    def pkg = (new File(dir, 'AndroidManifest.xml').text =~ /package="([^"]+)"/).with { it.find() ? it.group(1) : null }
    libs << [a, dir, pkg]
    def classes = new File(dir, 'classes.jar')
    if (classes.exists()) {
        a.file = classes
        a.artifactHandler = classpathHandler
    }
    new File(dir, 'libs').listFiles()?.findAll { it.name.endsWith('.jar') }?.each { j ->
        def x = new DefaultArtifact(a.groupId, a.artifactId + '__libs__' + j.name - '.jar', a.version, a.scope, 'jar', null, jarHandler)
        x.file = j
        extraArtifacts << x
    }
}
if (extraArtifacts) {
    // Maven re-filters project.artifacts from the resolved set for every mojo: add to the resolved set itself
    // (this mojo resolved the test scope, i.e. everything).
    def all = new LinkedHashSet(project.artifacts)
    all.addAll(extraArtifacts)
    project.setResolvedArtifacts(all)
}
log.info("android-prepare: ${libs.size()} AARs on the class path (+${extraArtifacts.size()} libs/*.jar)")

// ---------------------------------------------------------------- 2. resources
// Framework attributes that this framework-res.apk (API 29) knows; references to newer ones (android:lStar, ...) are
// dropped from the AAR resources (they only matter on newer platforms; library R classes still carry them, see 5.).
def frameworkAttrs = [] as Set
run([aapt, 'dump', 'resources', frameworkRes]).eachLine { l ->
    def m = l =~ /spec resource 0x[0-9a-f]+ android:attr\/(\S+):/
    if (m.find()) frameworkAttrs << m.group(1)
}
def dropped = [] as Set
def fixXml = { File f, boolean values ->
    def t = f.getText('UTF-8')
    def o = t
    // aapt1 does not know the <id name=".."/> shorthand
    t = t.replaceAll(/<id\s+name="([^"]+)"\s*\/>/, '<item type="id" name="$1"/>')
    t = t.replaceAll(/<id\s+name="([^"]+)"\s*>\s*<\/id>/, '<item type="id" name="$1"/>')
    if (values) {
        t = t.replaceAll(/<attr\s+name="android:([A-Za-z0-9_]+)"\s*\/>/) { all, n -> if (n in frameworkAttrs) all else { dropped << n; '' } }
        t = t.replaceAll(/(?s)<item\s+name="android:([A-Za-z0-9_]+)"\s*>.*?<\/item>/) { all, n -> if (n in frameworkAttrs) all else { dropped << n; '' } }
    } else {
        t = t.replaceAll(/\s+android:([A-Za-z0-9_]+)="[^"]*"/) { all, n -> if (n in frameworkAttrs) all else { dropped << n; '' } }
    }
    if (t != o) f.setText(t, 'UTF-8')
}
def resDirs = []
libs.each { a, dir, pkg ->
    def res = new File(dir, 'res')
    if (!res.isDirectory() || !res.listFiles().any { it.isDirectory() && it.list().length > 0 }) return
    def out = new File(work, "res/${a.groupId}/${a.artifactId}")
    out.deleteDir()
    res.eachFileRecurse { f ->
        if (f.file) { def d = new File(out, res.toPath().relativize(f.toPath()).toString()); d.parentFile.mkdirs(); d.bytes = f.bytes }
    }
    out.eachFileRecurse { f ->
        if (f.file && f.name.endsWith('.xml')) fixXml(f, f.parentFile.name.startsWith('values'))
    }
    resDirs << out
}
if (dropped) log.info("android-prepare: dropped references to framework attrs unknown to ${frameworkRes}: ${dropped.sort()}")

def apk = new File(work, 'resources.ap_')
def cmd = [aapt, 'package', '-f', '--auto-add-overlay', '--no-version-vectors',
           '-M', manifest.path, '-I', frameworkRes, '-F', apk.path, '-S', appRes.path]
resDirs.each { cmd += ['-S', it.path] }
def assets = new File(basedir, 'src/main/assets')
if (assets.isDirectory()) cmd += ['-A', assets.path]
new File(work, 'aapt.command.txt').text = cmd.join(' ') + '\n'
run(cmd)
log.info("android-prepare: aapt -> ${apk} (${apk.length()} bytes, ${resDirs.size()} AAR res dirs)")

// (type, javaName) -> [id, resourceName] of every entry in a resource APK
def dumpIds = { File apkFile ->
    def m = [:]
    run([aapt, 'dump', 'resources', apkFile.path]).eachLine { l ->
        def x = l =~ /spec resource (0x[0-9a-f]+) [^:]+:([^\/]+)\/(\S+):/
        if (x.find()) m[[x.group(2), x.group(3).replaceAll(/[.\-]/, '_')]] = [x.group(1), x.group(3)]
    }
    m
}
// fields of the hand-written app R.java: [type, javaName, id] (styleables are not resources)
def rEntries = []
def curType = null
appR.eachLine { l ->
    def c = l =~ /class\s+(\w+)\s*\{/
    if (c.find() && c.group(1) != 'R') curType = c.group(1)
    def f = l =~ /int\s+(\w+)\s*=\s*(0x[0-9a-fA-F]+)/
    if (f.find() && curType != null && curType != 'styleable') rEntries << [curType, f.group(1), f.group(2).toLowerCase()]
}

def table = dumpIds(apk)
def ids = table.collectEntries { k, v -> [k, v[0]] }

// ---------------------------------------------------------------- 3. hand-written app R.java must match
// (R.java names resources no job uses: only those in the table are checked)
def mismatches = rEntries.findAll { t, n, want -> ids[[t, n]] != null && Long.decode(ids[[t, n]]) != Long.decode(want) }
if (mismatches) throw new RuntimeException("hand-written ${appR} disagrees with the resource table: ${mismatches}")

// ---------------------------------------------------------------- 4. library R classes
def genMain = new File(target, 'generated-sources/android-r')
def genTest = new File(target, 'generated-test-sources/android-r')
[genMain, genTest].each { it.deleteDir(); it.mkdirs() }
def hex = { long v -> String.format('0x%08x', v) }
def written = [] as Set
def missing = []
libs.each { a, dir, pkg ->
    def rtxt = new File(dir, 'R.txt')
    if (pkg == null || !rtxt.exists() || rtxt.length() == 0 || pkg == appPackage || !written.add(pkg)) return
    def types = new TreeMap()   // type -> [name: value-string]
    def styleables = [:]        // name -> [libIds]
    def children = [:]          // styleable -> [[childName, index]]
    def lines = rtxt.readLines().collect { it.trim().split(/\s+/, 4) }.findAll { it.length == 4 }
    lines.findAll { it[0] == 'int[]' }.each { p -> styleables[p[2]] = (p[3] =~ /0x[0-9a-fA-F]+/).collect { Long.decode(it) } }
    lines.findAll { it[0] != 'int[]' }.each { p ->
        if (p[1] == 'styleable') {
            def s = styleables.keySet().findAll { p[2].startsWith(it + '_') }.max { it.length() }
            children.computeIfAbsent(s, { [] }) << [p[2], Integer.parseInt(p[3])]
        } else {
            def v = ids[[p[1], p[2]]]
            if (v == null) { missing << "${pkg}.R.${p[1]}.${p[2]}"; v = p[3] }
            types.computeIfAbsent(p[1], { new TreeMap() })[p[2]] = v
        }
    }
    def sb = new StringBuilder("/* generated by build/android-prepare.groovy from ${a.groupId}:${a.artifactId}:${a.version} R.txt */\n")
    sb << "package ${pkg};\n\npublic final class R {\n    private R() {}\n"
    types.each { t, m ->
        sb << "    public static final class ${t} {\n        private ${t}() {}\n"
        m.each { n, v -> sb << "        public static final int ${n} = ${v};\n" }
        sb << "    }\n"
    }
    if (styleables) {
        sb << "    public static final class styleable {\n        private styleable() {}\n"
        styleables.each { s, libIds ->
            def entries = (children[s] ?: []).collect { cn, idx ->
                def attr = cn.substring(s.length() + 1)
                long libId = idx < libIds.size() ? libIds[idx] : 0L
                long id
                if ((libId >>> 24) == 0x01L) id = libId                      // framework attr: stable public id
                else {
                    def v = ids[['attr', attr]]
                    if (v == null) throw new RuntimeException("${pkg} styleable ${s}: attr ${attr} not in resource table")
                    id = Long.decode(v)
                }
                [cn, id]
            }.sort { it[1] }
            sb << "        public static final int[] ${s} = { ${entries.collect { hex(it[1]) }.join(', ')} };\n"
            entries.eachWithIndex { e, i -> sb << "        public static final int ${e[0]} = ${i};\n" }
        }
        sb << "    }\n"
    }
    sb << "}\n"
    def root = a.scope == 'test' ? genTest : genMain
    def f = new File(root, pkg.replace('.', '/') + '/R.java')
    f.parentFile.mkdirs()
    f.text = sb.toString()
}
project.addCompileSourceRoot(genMain.path)
project.addTestCompileSourceRoot(genTest.path)
log.info("android-prepare: generated R classes for ${written.size()} library packages")
if (missing) log.info("android-prepare: ${missing.size()} library R.txt symbols have no resource in the table (kept their R.txt value): ${missing}")

// ---------------------------------------------------------------- 5. Robolectric build-system config
def cfgDir = new File(project.build.testOutputDirectory, 'com/android/tools')
cfgDir.mkdirs()
def cfg = new Properties()
cfg['android_merged_manifest'] = manifest.absolutePath
cfg['android_resource_apk'] = apk.absolutePath
cfg['android_custom_package'] = appPackage
new File(cfgDir, 'test_config.properties').withWriter('UTF-8') { cfg.store(it, 'generated by build/android-prepare.groovy') }
