/*
 * Stand-in for libcolor, the native video maker that util.mp4.ShareUtils loads and the project
 * does not have. NativeColorToVideo(width, height, code, icon, waterMk, bg, voice, mp4Path) draws
 * the colouring steps of code ("cell;rrggbb|...", in the order they were made) cell by cell over
 * the picture at bg (a PNG file, "" for a white ground), the watermark PNG in the bottom-right
 * corner and the icon PNG on the closing frames, and writes them to mp4Path as an MP4 of JPEG
 * frames (Motion JPEG). voice names no sound here (ShareActivity passes the colour picture), so
 * the video has none. Progress 0..99 goes to ShareUtils.colorToVideoCallBack(int) after each
 * frame, and 100 once the file is complete. Built for this machine by the pom (libpng, libjpeg).
 */
#include <jni.h>
#include <png.h>
#include <jpeglib.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>

#define FPS 15
#define STEP_FRAMES 90
#define HOLD_FRAMES 15

typedef struct { int w, h; unsigned char *rgba; } image;

static int read_png(image *img, const char *path, const void *bytes, size_t size) {
    png_image p;
    memset(&p, 0, sizeof p);
    p.version = PNG_IMAGE_VERSION;
    if (!(path ? png_image_begin_read_from_file(&p, path) : png_image_begin_read_from_memory(&p, bytes, size)))
        return 0;
    p.format = PNG_FORMAT_RGBA;
    img->w = p.width;
    img->h = p.height;
    img->rgba = malloc(PNG_IMAGE_SIZE(p));
    if (!img->rgba || !png_image_finish_read(&p, NULL, img->rgba, 0, NULL)) {
        free(img->rgba);
        img->rgba = NULL;
        return 0;
    }
    return 1;
}

/* Draws img scaled (nearest) into the rect at x, y of size w x h, blending by its alpha. */
static void blend(unsigned char *rgb, int fw, int fh, const image *img, int x, int y, int w, int h) {
    for (int j = 0; j < h; j++) {
        int fy = y + j;
        if (fy < 0 || fy >= fh) continue;
        for (int i = 0; i < w; i++) {
            int fx = x + i;
            if (fx < 0 || fx >= fw) continue;
            const unsigned char *s = img->rgba + 4 * ((j * img->h / h) * img->w + i * img->w / w);
            unsigned char *d = rgb + 3 * (fy * fw + fx);
            for (int c = 0; c < 3; c++) d[c] = (unsigned char) ((s[c] * s[3] + d[c] * (255 - s[3])) / 255);
        }
    }
}

static unsigned char *jpeg(const unsigned char *rgb, int w, int h, unsigned long *size) {
    struct jpeg_compress_struct c;
    struct jpeg_error_mgr err;
    unsigned char *out = NULL;
    c.err = jpeg_std_error(&err);
    jpeg_create_compress(&c);
    jpeg_mem_dest(&c, &out, size);
    c.image_width = w;
    c.image_height = h;
    c.input_components = 3;
    c.in_color_space = JCS_RGB;
    jpeg_set_defaults(&c);
    jpeg_set_quality(&c, 85, TRUE);
    jpeg_start_compress(&c, TRUE);
    while (c.next_scanline < c.image_height) {
        JSAMPROW row = (JSAMPROW) (rgb + 3 * c.next_scanline * w);
        jpeg_write_scanlines(&c, &row, 1);
    }
    jpeg_finish_compress(&c);
    jpeg_destroy_compress(&c);
    return out;
}

/* A growing byte buffer for the boxes of the MP4 header. */
typedef struct { unsigned char *b; size_t n, cap; } buf;

static void put(buf *o, const void *p, size_t n) {
    if (o->n + n > o->cap) {
        o->cap = (o->n + n) * 2;
        o->b = realloc(o->b, o->cap);
    }
    memcpy(o->b + o->n, p, n);
    o->n += n;
}
static void u8(buf *o, unsigned v) { unsigned char c = v; put(o, &c, 1); }
static void u16(buf *o, unsigned v) { u8(o, v >> 8); u8(o, v); }
static void u32(buf *o, unsigned v) { u16(o, v >> 16); u16(o, v); }
static void zeros(buf *o, int n) { while (n--) u8(o, 0); }
static size_t open_box(buf *o, const char *type) { size_t at = o->n; u32(o, 0); put(o, type, 4); return at; }
static void close_box(buf *o, size_t at) {
    size_t n = o->n - at;
    o->b[at] = n >> 24; o->b[at + 1] = n >> 16; o->b[at + 2] = n >> 8; o->b[at + 3] = n;
}
static void matrix(buf *o) {
    u32(o, 0x10000); u32(o, 0); u32(o, 0); u32(o, 0); u32(o, 0x10000); u32(o, 0); u32(o, 0); u32(o, 0); u32(o, 0x40000000);
}

/* moov for one video track of n JPEG samples, all in one chunk at data_offset. */
static void moov(buf *o, int w, int h, int n, const unsigned *sizes, unsigned data_offset) {
    size_t moov = open_box(o, "moov"), b;
    b = open_box(o, "mvhd");
    u32(o, 0); u32(o, 0); u32(o, 0); u32(o, 1000); u32(o, n * 1000 / FPS);
    u32(o, 0x10000); u16(o, 0x100); zeros(o, 10); matrix(o); zeros(o, 24); u32(o, 2);
    close_box(o, b);
    size_t trak = open_box(o, "trak");
    b = open_box(o, "tkhd");
    u32(o, 3); u32(o, 0); u32(o, 0); u32(o, 1); u32(o, 0); u32(o, n * 1000 / FPS);
    zeros(o, 8); u16(o, 0); u16(o, 0); u16(o, 0); u16(o, 0); matrix(o); u32(o, w << 16); u32(o, h << 16);
    close_box(o, b);
    size_t mdia = open_box(o, "mdia");
    b = open_box(o, "mdhd");
    u32(o, 0); u32(o, 0); u32(o, 0); u32(o, FPS); u32(o, n); u16(o, 0x55c4); u16(o, 0);
    close_box(o, b);
    b = open_box(o, "hdlr");
    u32(o, 0); u32(o, 0); put(o, "vide", 4); zeros(o, 12); put(o, "VideoHandler", 13);
    close_box(o, b);
    size_t minf = open_box(o, "minf");
    b = open_box(o, "vmhd");
    u32(o, 1); zeros(o, 8);
    close_box(o, b);
    size_t dinf = open_box(o, "dinf"), dref = open_box(o, "dref");
    u32(o, 0); u32(o, 1);
    b = open_box(o, "url ");
    u32(o, 1);
    close_box(o, b);
    close_box(o, dref);
    close_box(o, dinf);
    size_t stbl = open_box(o, "stbl"), stsd = open_box(o, "stsd");
    u32(o, 0); u32(o, 1);
    size_t entry = open_box(o, "mp4v");
    zeros(o, 6); u16(o, 1); zeros(o, 16); u16(o, w); u16(o, h); u32(o, 0x480000); u32(o, 0x480000);
    u32(o, 0); u16(o, 1); zeros(o, 32); u16(o, 24); u16(o, 0xffff);
    b = open_box(o, "esds");
    u32(o, 0);
    u8(o, 3); u8(o, 21); u16(o, 1); u8(o, 0);          /* ES_Descriptor */
    u8(o, 4); u8(o, 13); u8(o, 0x6c); u8(o, 0x11);      /* DecoderConfig: JPEG, visual stream */
    u8(o, 0); u16(o, 0); u32(o, 0); u32(o, 0);
    u8(o, 6); u8(o, 1); u8(o, 2);                       /* SLConfig */
    close_box(o, b);
    close_box(o, entry);
    close_box(o, stsd);
    b = open_box(o, "stts");
    u32(o, 0); u32(o, 1); u32(o, n); u32(o, 1);
    close_box(o, b);
    b = open_box(o, "stsc");
    u32(o, 0); u32(o, 1); u32(o, 1); u32(o, n); u32(o, 1);
    close_box(o, b);
    b = open_box(o, "stsz");
    u32(o, 0); u32(o, 0); u32(o, n);
    for (int i = 0; i < n; i++) u32(o, sizes[i]);
    close_box(o, b);
    b = open_box(o, "stco");
    u32(o, 0); u32(o, 1); u32(o, data_offset);
    close_box(o, b);
    close_box(o, stbl);
    close_box(o, minf);
    close_box(o, mdia);
    close_box(o, trak);
    close_box(o, moov);
}

static void progress(JNIEnv *env, jclass cls, int value) {
    jmethodID m = (*env)->GetStaticMethodID(env, cls, "colorToVideoCallBack", "(I)V");
    if (m) (*env)->CallStaticVoidMethod(env, cls, m, value);
}

static int make(JNIEnv *env, jclass cls, int cols, int rows, const char *code, image *icon, image *mark,
                const char *bg, const char *out) {
    if (cols <= 0 || rows <= 0) return 0;
    int big = cols > rows ? cols : rows, s = big >= 360 ? 1 : 360 / big;
    int w = cols * s, h = rows * s;
    unsigned char *rgb = malloc(3 * w * h);
    memset(rgb, 255, 3 * w * h);
    image ground = {0};
    if (bg && *bg && read_png(&ground, bg, NULL, 0)) blend(rgb, w, h, &ground, 0, 0, w, h);
    free(ground.rgba);

    /* the steps: cell and colour, in order */
    int steps = 0, cap = 64;
    int *cell = malloc(cap * sizeof(int));
    unsigned *color = malloc(cap * sizeof(unsigned));
    for (const char *p = code; p && *p;) {
        int c;
        unsigned rgbv;
        if (sscanf(p, "%d;%6x", &c, &rgbv) == 2 && c >= 0 && c < cols * rows) {
            if (steps == cap) {
                cap *= 2;
                cell = realloc(cell, cap * sizeof(int));
                color = realloc(color, cap * sizeof(unsigned));
            }
            cell[steps] = c;
            color[steps++] = rgbv;
        }
        p = strchr(p, '|');
        if (p) p++;
    }

    int step_frames = steps < STEP_FRAMES ? steps : STEP_FRAMES, frames = step_frames + HOLD_FRAMES;
    unsigned *sizes = malloc(frames * sizeof(unsigned));
    unsigned char *frame = malloc(3 * w * h);
    buf head = {0};
    put(&head, "\0\0\0\x18" "ftypisom\0\0\x02\0" "isommp41", 24);
    FILE *f = fopen(out, "wb");
    if (!f) {
        free(head.b); free(sizes); free(frame); free(rgb); free(cell); free(color);
        return 0;
    }
    unsigned char mdat_head[8] = {0, 0, 0, 0, 'm', 'd', 'a', 't'};
    fwrite(head.b, 1, head.n, f);
    fwrite(mdat_head, 1, 8, f);
    unsigned long total = 8;
    int done = 0, ok = 1;
    for (int i = 0; i < frames && ok; i++) {
        int upto = i < step_frames ? (int) ((long) (i + 1) * steps / step_frames) : steps;
        for (; done < upto; done++) {
            int x = cell[done] % cols * s, y = cell[done] / cols * s;
            for (int j = 0; j < s; j++)
                for (int k = 0; k < s; k++) {
                    unsigned char *d = rgb + 3 * ((y + j) * w + x + k);
                    d[0] = color[done] >> 16; d[1] = color[done] >> 8; d[2] = color[done];
                }
        }
        memcpy(frame, rgb, 3 * w * h);
        if (mark->rgba) {
            int mw = w / 4, mh = mw * mark->h / mark->w;
            blend(frame, w, h, mark, w - mw - s, h - mh - s, mw, mh);
        }
        if (i >= step_frames && icon->rgba) {
            int iw = w / 3, ih = iw * icon->h / icon->w;
            blend(frame, w, h, icon, (w - iw) / 2, (h - ih) / 2, iw, ih);
        }
        unsigned long size = 0;
        unsigned char *jpg = jpeg(frame, w, h, &size);
        ok = fwrite(jpg, 1, size, f) == size;
        free(jpg);
        sizes[i] = size;
        total += size;
        progress(env, cls, (i + 1) * 99 / frames);
    }
    buf tail = {0};
    moov(&tail, w, h, frames, sizes, head.n + 8);
    ok = ok && fwrite(tail.b, 1, tail.n, f) == tail.n;
    unsigned char n[4] = {total >> 24, total >> 16, total >> 8, total};
    ok = ok && fseek(f, head.n, SEEK_SET) == 0 && fwrite(n, 1, 4, f) == 4;
    ok = (fclose(f) == 0) && ok;
    free(head.b); free(tail.b); free(sizes); free(frame); free(rgb); free(cell); free(color);
    return ok;
}

static int read_bytes(JNIEnv *env, jbyteArray array, image *img) {
    if (!array) return 0;
    jsize n = (*env)->GetArrayLength(env, array);
    jbyte *b = (*env)->GetByteArrayElements(env, array, NULL);
    int ok = read_png(img, NULL, b, n);
    (*env)->ReleaseByteArrayElements(env, array, b, JNI_ABORT);
    return ok;
}

JNIEXPORT void JNICALL Java_com_dallevex_kolornumber_util_mp4_ShareUtils_NativeColorToVideo(
        JNIEnv *env, jclass cls, jint width, jint height, jstring code, jbyteArray icon, jbyteArray waterMk,
        jstring bg, jstring voice, jstring mp4Path) {
    const char *c = code ? (*env)->GetStringUTFChars(env, code, NULL) : NULL;
    const char *b = bg ? (*env)->GetStringUTFChars(env, bg, NULL) : NULL;
    const char *o = mp4Path ? (*env)->GetStringUTFChars(env, mp4Path, NULL) : NULL;
    image ic = {0}, mk = {0};
    read_bytes(env, icon, &ic);
    read_bytes(env, waterMk, &mk);
    if (o && make(env, cls, width, height, c, &ic, &mk, b, o)) progress(env, cls, 100);
    free(ic.rgba);
    free(mk.rgba);
    if (c) (*env)->ReleaseStringUTFChars(env, code, c);
    if (b) (*env)->ReleaseStringUTFChars(env, bg, b);
    if (o) (*env)->ReleaseStringUTFChars(env, mp4Path, o);
}
