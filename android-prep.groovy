// android-prep.groovy -- run by gmavenplus in the root (aggregator) project at `initialize`,
// i.e. before the app module resolves its dependencies.
//
// 1. Resolves the app's dependency graph the way Gradle would (newest version per group:artifact
//    wins, exact ranges like [1.7.5,1.7.5] are plain versions, the POM <type> is ignored,
//    <dependencyManagement> of the app pins a version), because androidx POMs mix
//    jar/aar types and hard version ranges that make Maven's own resolver fail.
// 2. For every AAR: copies its classes.jar into target/aar-repo (a file:// repository that the
//    app declares) as the plain .jar of the same coordinates, and unpacks res/, R.txt and
//    AndroidManifest.xml into target/aar/ for aapt.
// 3. Replaces the app's <dependencies> (in memory) by the flat list, every entry type jar with
//    <exclusions>*:*</exclusions>, so Maven only downloads what step 1 chose.
// 4. Runs aapt: resources apk + R.java for the app package and every library with resources,
//    and writes Robolectric's com/android/tools/test_config.properties.
import org.eclipse.aether.RepositorySystem
import org.eclipse.aether.artifact.DefaultArtifact
import org.eclipse.aether.resolution.ArtifactDescriptorRequest
import org.eclipse.aether.resolution.ArtifactRequest
import org.apache.maven.artifact.versioning.ComparableVersion
import org.apache.maven.model.Dependency
import org.apache.maven.model.Exclusion
import java.util.zip.ZipFile
import java.nio.file.Files
import java.nio.file.StandardCopyOption

def prop = { String k, String dflt -> session.userProperties[k] ?: project.properties[k] ?: dflt }
def appId = prop('android.app.module', 'app')
def app = session.projects.find { it.artifactId == appId }
if (app == null) throw new IllegalStateException("module ${appId} is not in the reactor")
def repoSystem = session.container.lookup(RepositorySystem)
def rsession = session.repositorySession
def repos = app.remoteProjectRepositories
def target = new File(project.build.directory)
def aarRepo = new File(target, 'aar-repo')
def aarDir = new File(target, 'aar')
def verbose = prop('android.prep.verbose', 'false') == 'true'
long t0 = System.nanoTime()
def lap = { String what -> if (verbose) log.info("android-prep: ${what} at ${(System.nanoTime() - t0).intdiv(1000000)} ms") }

// ---------------------------------------------------------------- Gradle-like resolution
def RANK = [compile: 0, provided: 1, runtime: 2, test: 3]
def NAME = RANK.collectEntries { k, v -> [v, k] }
def plainVersion = { String v ->
    if (v == null) return null
    v = v.trim()
    if (v.startsWith('[') || v.startsWith('(')) {
        def parts = v.substring(1, v.length() - 1).split(',', -1)*.trim().findAll { it }
        if (parts.size() > 1 && parts[0] != parts[1]) log.warn("android-prep: range ${v}, taking ${parts[0]}")
        return parts ? parts[0] : null
    }
    v
}
def newer = { String a, String b -> a == null ? b : (b == null ? a : (new ComparableVersion(b) > new ComparableVersion(a) ? b : a)) }
def childRank = { int parent, String childScope ->
    if (parent == RANK.test) return RANK.test
    if (parent == RANK.provided) return RANK.provided
    if (parent == RANK.runtime) return RANK.runtime
    childScope == 'runtime' ? RANK.runtime : RANK.compile
}
def mergeRank = { Integer old, int r ->
    if (old == null) return r
    if ((old == RANK.provided && r == RANK.runtime) || (old == RANK.runtime && r == RANK.provided)) return RANK.compile
    Math.min(old, r)
}

def pins = [:]
app.dependencyManagement?.dependencies?.each { pins["${it.groupId}:${it.artifactId}".toString()] = it.version }
def roots = app.dependencies.collect { d ->
    [g: d.groupId, a: d.artifactId, v: d.version, scope: d.scope ?: 'compile', ext: d.type == 'aar' ? 'aar' : null,
     cls: d.classifier ?: '', excl: (d.exclusions ?: []).collect { "${it.groupId}:${it.artifactId}".toString() }]
}

def descriptors = [:]
def descriptor = { String g, String a, String v ->
    def key = "${g}:${a}:${v}".toString()
    if (!descriptors.containsKey(key)) {
        def req = new ArtifactDescriptorRequest(new DefaultArtifact(g, a, '', 'pom', v), repos, 'project')
        descriptors[key] = repoSystem.readArtifactDescriptor(rsession, req)
    }
    descriptors[key]
}
def excluded = { List excl, String g, String a ->
    excl.any { String e -> def (eg, ea) = e.split(':'); (eg == '*' || eg == g) && (ea == '*' || ea == a) }
}

def selected = [:]     // g:a -> version
def scopes = [:]       // g:a -> rank
def exts = [:]         // g:a -> set of extensions seen (jar/aar)
def classifiers = [:]  // g:a -> classifier
def via = [:]          // g:a -> the module that first asked for it (for messages)
def changed = true
int rounds = 0
while (changed) {
    changed = false
    rounds++
    scopes = [:]
    def constraints = [:]   // <dependencyManagement> of the POMs: like Gradle constraints, they raise
                            // the version of a module that is in the graph anyway (keeps androidx groups aligned)
    def queue = new ArrayDeque()
    roots.each { queue.add(it + [rank: RANK[it.scope] ?: RANK.compile]) }
    while (!queue.isEmpty()) {
        def n = queue.poll()
        def ga = "${n.g}:${n.a}".toString()
        def v = pins[ga] ?: newer(selected[ga], plainVersion(n.v))
        if (v != selected[ga]) { selected[ga] = v; changed = true }
        if (n.ext) (exts[ga] = exts[ga] ?: [] as Set) << n.ext
        if (n.cls) classifiers[ga] = n.cls
        if (!via.containsKey(ga)) via[ga] = n.via ?: 'the app'
        def old = scopes[ga]
        def r = mergeRank(old, n.rank)
        if (old != null && r == old) continue   // already expanded with this (or a wider) scope
        scopes[ga] = r
        def desc = descriptor(n.g, n.a, v)
        desc.managedDependencies.each { md ->
            def mga = "${md.artifact.groupId}:${md.artifact.artifactId}".toString()
            constraints[mga] = newer(constraints[mga], plainVersion(md.artifact.version))
        }
        desc.dependencies.each { d ->
            if (d.optional) return
            if (!(d.scope in ['compile', 'runtime', ''])) return
            def art = d.artifact
            if (excluded(n.excl, art.groupId, art.artifactId)) return
            queue.add([g: art.groupId, a: art.artifactId, v: art.version, scope: d.scope ?: 'compile',
                       ext: art.extension, cls: art.classifier ?: '',
                       excl: n.excl + d.exclusions.collect { "${it.groupId}:${it.artifactId}".toString() },
                       rank: childRank(r, d.scope), via: "${ga}:${v}".toString()])
        }
    }
    constraints.each { String cga, String cv ->
        if (!scopes.containsKey(cga) || pins[cga]) return
        def nv = newer(selected[cga], cv)
        if (nv != selected[cga]) { if (verbose) log.info("android-prep: constraint ${cga} ${selected[cga]} -> ${nv}"); selected[cga] = nv; changed = true }
    }
    if (rounds > 50) throw new IllegalStateException('android-prep: versions do not converge')
}

lap('graph resolved')
// ---------------------------------------------------------------- fetch, unpack AARs
def packagingOf = { String g, String a, String v ->
    def pom
    try {
        pom = repoSystem.resolveArtifact(rsession, new ArtifactRequest(new DefaultArtifact(g, a, '', 'pom', v), repos, 'project')).artifact.file
    } catch (Exception e) {
        throw new IllegalStateException("android-prep: no POM for ${g}:${a}:${v} (asked for by ${via[g + ':' + a]}); pin another version in <dependencyManagement>", e)
    }
    def m = (pom.text =~ /(?s)<packaging>\s*([^<\s]+)\s*<\/packaging>/)
    m.find() ? m.group(1) : 'jar'
}
def tryResolve = { String g, String a, String cls, String ext, String v ->
    try {
        repoSystem.resolveArtifact(rsession, new ArtifactRequest(new DefaultArtifact(g, a, cls, ext, v), repos, 'project')).artifact.file
    } catch (Exception e) { null }
}

// aapt (v1) links against framework-res.apk of API 29: attributes the framework got later
// (android:lStar, API 31) are dropped from <declare-styleable>s here and put back into the
// generated R classes after aapt (ids from the AAR's R.txt), see "dropped" below.
def frameworkRes = prop('android.framework.res', '/usr/share/android-framework-res/framework-res.apk')
def fwAttrs = new HashSet()
['aapt', 'dump', 'resources', frameworkRes].execute().inputStream.eachLine { line ->
    def m = (line =~ /spec resource 0x[0-9a-f]+ android:attr\/(\w+)/); if (m.find()) fwAttrs << m.group(1)
}
if (fwAttrs.size() < 1000) throw new IllegalStateException("cannot read attributes of ${frameworkRes}")
def sanitizeValues = { String xml, File lib ->
    // aapt (v1) does not know aapt2's <id name="x"/> shorthand
    xml = xml.replaceAll(/<id(\s+name=)/, '<item type="id"$1').replace('</id>', '</item>')
    xml.replaceAll(/(?s)<declare-styleable\s+name="([^"]+)"\s*>(.*?)<\/declare-styleable>/) { all, sname, body ->
        def nb = body.replaceAll(/<attr\s+name="android:(\w+)"\s*\/>/) { a2, attr ->
            if (attr in fwAttrs) return a2
            new File(lib, 'dropped-attrs.txt') << "${sname} ${attr}\n"
            ''
        }
        "<declare-styleable name=\"${sname}\">${nb}</declare-styleable>"
    }
}

aarDir.mkdirs()
def flat = []          // [g, a, v, cls, scope]
def libs = []          // unpacked AAR dirs in dependency order
selected.keySet().findAll { scopes.containsKey(it) }.each { String ga ->
    def (g, a) = ga.split(':')
    def v = selected[ga]
    def cls = classifiers[ga] ?: ''
    def scope = NAME[scopes[ga]]
    def packaging = packagingOf(g, a, v)
    if (packaging == 'pom') { if (verbose) log.info("android-prep: ${ga}:${v} pom only"); return }
    def order = (packaging == 'aar' || exts[ga]?.contains('aar')) ? ['aar', 'jar'] : ['jar', 'aar']
    File file = null; String ext = null
    for (e in order) { file = tryResolve(g, a, cls, e, v); if (file) { ext = e; break } }
    if (file == null) {
        if (packaging == 'aar') { if (verbose) log.info("android-prep: ${ga}:${v} has no artifact (Kotlin multiplatform root)"); return }
        throw new IllegalStateException("android-prep: cannot resolve ${ga}:${v} (asked for by ${via[ga]})")
    }
    if (ext == 'aar') {
        def rel = "${g.replace('.', '/')}/${a}/${v}/${a}-${v}${cls ? '-' + cls : ''}.jar"
        def jarOut = new File(aarRepo, rel)
        def lib = new File(aarDir, "${g}_${a}")
        if (!jarOut.isFile() || jarOut.lastModified() < file.lastModified() || !new File(lib, 'version').isFile() || new File(lib, 'version').text != v) {
            lib.deleteDir(); lib.mkdirs(); jarOut.parentFile.mkdirs()
            new ZipFile(file).withCloseable { zip ->
                zip.entries().each { en ->
                    if (en.directory) return
                    def name = en.name
                    if (name == 'classes.jar' || (name.startsWith('libs/') && name.endsWith('.jar'))) {
                        def out = new File(lib, name); out.parentFile.mkdirs()
                        zip.getInputStream(en).withCloseable { Files.copy(it, out.toPath(), StandardCopyOption.REPLACE_EXISTING) }
                    } else if (name ==~ /res\/values[^\/]*\/[^\/]+\.xml/) {
                        def out = new File(lib, name); out.parentFile.mkdirs()
                        out.setText(sanitizeValues(zip.getInputStream(en).getText('UTF-8'), lib), 'UTF-8')
                    } else if (name.startsWith('res/') || name in ['R.txt', 'AndroidManifest.xml']) {
                        def out = new File(lib, name); out.parentFile.mkdirs()
                        zip.getInputStream(en).withCloseable { Files.copy(it, out.toPath(), StandardCopyOption.REPLACE_EXISTING) }
                    }
                }
            }
            // classes.jar + libs/*.jar (e.g. emoji2's repackaged.jar) -> one jar in the aar-repo
            def parts = [new File(lib, 'classes.jar')] + (new File(lib, 'libs').listFiles()?.findAll { it.name.endsWith('.jar') }?.sort() ?: [])
            def seen = new HashSet()
            new java.util.zip.ZipOutputStream(new FileOutputStream(jarOut)).withCloseable { zos ->
                parts.findAll { it.isFile() }.each { part ->
                    new ZipFile(part).withCloseable { pz ->
                        pz.entries().each { pe ->
                            if (pe.directory || !seen.add(pe.name)) return
                            zos.putNextEntry(new java.util.zip.ZipEntry(pe.name))
                            pz.getInputStream(pe).withCloseable { zos << it }
                            zos.closeEntry()
                        }
                    }
                }
            }
            new File(lib, 'version').text = v
        }
        libs << lib
    }
    flat << [g: g, a: a, v: v, cls: cls, scope: scope]
    if (verbose) log.info("android-prep: ${scope.padRight(8)} ${ext} ${ga}:${v}")
}

lap('artifacts fetched')
// ---------------------------------------------------------------- rewrite the app's dependencies
def newDeps = flat.collect { f ->
    def d = new Dependency(groupId: f.g, artifactId: f.a, version: f.v, scope: f.scope, type: 'jar')
    if (f.cls) d.classifier = f.cls
    d.addExclusion(new Exclusion(groupId: '*', artifactId: '*'))
    d
}
app.setDependencies(newDeps)
log.info("android-prep: ${flat.size()} artifacts (${libs.size()} AARs) after ${rounds} rounds")

// ---------------------------------------------------------------- aapt
def aaptOut = new File(target, 'aapt')
def gen = new File(aaptOut, 'gen')
gen.deleteDir(); gen.mkdirs()
def srcMain = new File(prop('android.src.main', new File(app.basedir, 'src/main').path))
def manifest = new File(srcMain, 'AndroidManifest.xml')
def appRes = new File(srcMain, 'res')
def pkgOf = { File m -> def x = (m.text =~ /package\s*=\s*"([^"]+)"/); x.find() ? x.group(1) : null }
def appPkg = pkgOf(manifest)
def extraPkgs = new LinkedHashSet()
def cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', manifest.path, '-I', frameworkRes,
           '-F', new File(aaptOut, 'resources.ap_').path, '-J', gen.path]
if (appRes.isDirectory()) cmd += ['-S', appRes.path]
def appAssets = new File(srcMain, 'assets')
if (appAssets.isDirectory()) cmd += ['-A', appAssets.path]
libs.each { lib ->
    def res = new File(lib, 'res')
    if (res.isDirectory()) cmd += ['-S', res.path]
    def rtxt = new File(lib, 'R.txt')
    def m = new File(lib, 'AndroidManifest.xml')
    if (rtxt.isFile() && rtxt.length() > 0 && m.isFile()) { def p = pkgOf(m); if (p && p != appPkg) extraPkgs << p }
}
if (extraPkgs) cmd += ['--extra-packages', extraPkgs.join(':')]
if (verbose) log.info("android-prep: ${cmd.join(' ')}")
lap('aapt start')
def proc = cmd.execute()
def sout = new StringBuilder(), serr = new StringBuilder()
proc.waitForProcessOutput(sout, serr)
if (proc.exitValue() != 0) throw new IllegalStateException("aapt failed (${proc.exitValue()}):\n${serr}\n${sout}")
if (serr && verbose) log.warn("aapt: ${serr}")

// put the dropped framework attributes back into R.styleable (sorted, as aapt would have done)
def dropped = []   // [styleable, attr, id]
libs.each { lib ->
    def f = new File(lib, 'dropped-attrs.txt'); if (!f.isFile()) return
    def rtxt = new File(lib, 'R.txt').text
    f.readLines().findAll { it }.unique().each { line ->
        def (sname, attr) = line.split(' ')
        def arr = (rtxt =~ /int\[\] styleable ${sname} \{([^}]*)\}/)
        def idx = (rtxt =~ /int styleable ${sname}_android_${attr} (\d+)/)
        if (!arr.find() || !idx.find()) throw new IllegalStateException("android-prep: ${sname}_android_${attr} not in ${lib}/R.txt")
        dropped << [sname, attr, Integer.decode(arr.group(1).split(',')[idx.group(1) as int].trim())]
    }
}
gen.eachFileRecurse { rf ->
    if (rf.name != 'R.java') return
    def src = rf.getText('UTF-8')
    dropped.each { sname, attr, int id ->
        def am = (src =~ /(public static final int\[\] ${sname} = \{)([^}]*)(\};)/)
        if (!am.find()) return
        def oldIds = am.group(2).split(',')*.trim().findAll { it }.collect { Integer.decode(it) }
        def newIds = (oldIds + [id]).sort()
        src = src.substring(0, am.start(2)) + '\n            ' + newIds.collect { String.format('0x%08x', it) }.join(', ') + '\n        ' + src.substring(am.end(2))
        src = src.replaceAll(/(public static final int ${sname}_(\w+) = )(\d+);/) { all, pre, fname, i ->
            "${pre}${newIds.indexOf(oldIds[i as int])};"
        }
        src = src.replace(am.group(1), "public static final int ${sname}_android_${attr} = ${newIds.indexOf(id)};\n        " + am.group(1))
    }
    rf.setText(src, 'UTF-8')
}

lap('R patched')
def cfgDir = new File(aaptOut, 'test-res/com/android/tools')
cfgDir.mkdirs()
new File(cfgDir, 'test_config.properties').text = """\
android_merged_manifest=${manifest.absolutePath}
android_resource_apk=${new File(aaptOut, 'resources.ap_').absolutePath}
android_custom_package=${appPkg}
"""
log.info("android-prep: aapt packaged ${appPkg} + ${extraPkgs.size()} library R classes")
